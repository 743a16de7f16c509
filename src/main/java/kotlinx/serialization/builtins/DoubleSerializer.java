/*
 * Serializes Double values as the primitive kotlin.Double through the double methods of the
 * encoder and decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class DoubleSerializer implements serial.ValueSerializer<Double> {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", descriptors.PrimitiveType.DoubleType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // Any Number is accepted and widened or converted with doubleValue(), so a Float value
        // carries over exactly.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
