/*
 * Contract for writing data of type T to a file under the given Options; the boolean reports
 * whether it succeeded.
 */
package media.cache;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, Options options);
}
