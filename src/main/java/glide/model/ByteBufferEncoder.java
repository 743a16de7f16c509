/*
 * Wraps a byte array model in a ByteBuffer backed by that same array, without copying it.
 */
package glide.model;

import java.nio.ByteBuffer;

import request.RequestOptions;

public final class ByteBufferEncoder implements ModelConverter {
    @Override
    public final Object convert(Object obj, RequestOptions options) {
        return ByteBuffer.wrap((byte[]) obj);
    }
}
