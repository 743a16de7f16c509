/*
 * Serializes Byte values as the primitive kotlin.Byte through the byte methods of the encoder and
 * decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class ByteSerializer implements serial.ValueSerializer<Byte> {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", descriptors.PrimitiveType.ByteType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // byteValue() wraps numbers that are out of range: 200 is written as -56.
        encoder.encodeByte(((Number) obj).byteValue());
    }
}
