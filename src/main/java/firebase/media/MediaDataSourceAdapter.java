/*
 * Adapts a SeekableStream to MediaDataSource so that a media reader can fetch bytes by absolute
 * offset. position records where the stream currently stands, which lets sequential reads skip the
 * seek; -1 marks it as unknown and forces a seek on the next read. getSize reports -1, meaning the
 * size is unknown, and close does nothing, so whoever owns the stream must close it.
 */
package firebase.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class MediaDataSourceAdapter extends MediaDataSource implements AutoCloseable {
    public final MetadataReader.SeekableStream stream;
    /**
     * Offset the stream currently stands at; -1 means it is unknown.
     */
    public long position = 0;

    public MediaDataSourceAdapter(MetadataReader.SeekableStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final long getSize() throws IOException {
        return -1L;
    }

    // Seeks only when the requested offset differs from the current one; any failure resets the position to -1.
    @Override
    public final int readAt(long j, byte[] bArr, int offset, int length) throws IOException {
        // A zero-length request returns 0 before the stream is touched or checked.
        if (length == 0) {
            return 0;
        }
        if (j < 0) {
            return -1;
        }
        try {
            if (this.position != j) {
                long j2 = this.position;
                // A request at or past the known position plus the available bytes counts as end
                // of data: at position 100 with 50 available, a read at 150 returns -1 without
                // seeking.
                if (j2 >= 0 && j >= j2 + this.stream.input.available()) {
                    return -1;
                }
                MetadataReader.SeekableStream source = this.stream;
                source.seek(j);
                this.position = j;
            }
            // The read is capped at available(): a request for 4096 bytes with 1000 available
            // reads at most 1000.
            int read = this.stream.read(bArr, offset, length > this.stream.input.available() ? this.stream.input.available() : length);
            if (read >= 0) {
                // Advancing position lets the next read at the following offset skip the seek.
                this.position += read;
                return read;
            }
            this.position = -1L;
            return -1;
        } catch (IOException unused) {
            this.position = -1L;
            return -1;
        }
    }
}
