/*
 * Fetcher that reads image bytes from a ByteBuffer. fetch copies the buffer's remaining bytes into
 * an okio Buffer and then resets the ByteBuffer's position. It wraps the copy in a SourceImage
 * with a context callback and no metadata, and returns it as a SourceResult from memory with no
 * MIME type.
 */
package image.fetch;

import java.nio.ByteBuffer;

import request.Options;

import kotlin.coroutines.Continuation;

import support.ContextCallback;

import decode.DataSource;
import decode.SourceImage;

public final class ByteBufferFetcher implements Fetcher {
    public static final class ByteBufferFactory implements Fetcher.FetcherFactory<ByteBuffer> {
        @Override // image.fetch.Fetcher.FetcherFactory
        public final Fetcher create(Object data, Options options) {
            ByteBuffer byteBuffer = (ByteBuffer)data;
            return new ByteBufferFetcher(byteBuffer, options);
        }
    }

    public final ByteBuffer buffer;
    public final Options options;
    public ByteBufferFetcher(ByteBuffer byteBuffer, Options options) {
        this.buffer = byteBuffer;
        this.options = options;
    }

    @Override // image.fetch.Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        try {
            ByteBuffer byteBuffer = this.buffer;
            okio.Buffer buffer;
            try {
                buffer = new okio.Buffer();
                // Only the bytes from the current position up to the limit are copied, and the
                // write advances the source position to the limit.
                buffer.write(byteBuffer);
            } finally {
                // Rewind so the byte buffer can be read again.
                ((java.nio.Buffer)byteBuffer).position(0);
            }
            Options options = this.options;
            ContextCallback contextCallback = new ContextCallback(options.context, 1);
            // The copy, not the original ByteBuffer, backs the SourceImage, so later changes to
            // the buffer do not affect this result.
            SourceImage sourceImage = new SourceImage(buffer, contextCallback, null);
            DataSource dataSource = DataSource.MEMORY;
            return new SourceResult(sourceImage, null, dataSource);
        } catch (Throwable thrown) {
            // Any exception raised while copying is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
