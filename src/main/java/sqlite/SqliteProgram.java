/*
 * Closeable compiled program whose indexed parameters can be bound to doubles, longs, blobs,
 * strings or null.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    /**
     * The blob comes before the index here, unlike the other bind methods.
     */
    void bindBlob(byte[] blob, int index);

    void bindString(int index, String value);

    void bindNull(int index);
}
