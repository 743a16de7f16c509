/*
 * Contract that turns a source T into a resource of Z at the requested width and height, once
 * handles has confirmed the source is supported.
 */
package media.cache;

import java.io.IOException;

import sh.u_2;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    u_2<Z> decode(T t, int width, int height, Options options) throws IOException;
}
