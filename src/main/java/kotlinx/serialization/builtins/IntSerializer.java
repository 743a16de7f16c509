/*
 * Serializes Integer values as the primitive kotlin.Int through the int methods of the encoder and
 * decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class IntSerializer implements serial.ValueSerializer<Integer> {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", descriptors.PrimitiveType.IntType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // intValue() truncates wider numbers: the long 4294967297 is written as 1.
        encoder.encodeInt(((Number) obj).intValue());
    }
}
