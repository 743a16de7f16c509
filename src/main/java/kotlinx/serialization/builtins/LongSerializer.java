/*
 * Serializes Long values as the primitive kotlin.Long through the long methods of the encoder and
 * decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class LongSerializer implements serial.ValueSerializer<Long> {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", descriptors.PrimitiveType.LongType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // longValue() drops any fraction: 2.9 is written as 2.
        encoder.encodeLong(((Number) obj).longValue());
    }
}
