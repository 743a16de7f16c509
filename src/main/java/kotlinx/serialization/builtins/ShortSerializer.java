/*
 * Serializes Short values as the primitive kotlin.Short through the short methods of the encoder
 * and decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class ShortSerializer implements serial.ValueSerializer<Short> {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", descriptors.PrimitiveType.ShortType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed by shortValue(), so 70000 is written as 4464.
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
