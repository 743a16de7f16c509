/*
 * Serializes Float values as the primitive kotlin.Float through the float methods of the encoder
 * and decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class FloatSerializer implements serial.ValueSerializer<Float> {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", descriptors.PrimitiveType.FloatType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed with floatValue(), so a Double can lose precision.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
