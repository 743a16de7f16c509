/*
 * Serializes Boolean values as the primitive kotlin.Boolean through the boolean methods of the
 * encoder and decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class BooleanSerializer implements serial.ValueSerializer<Boolean> {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", descriptors.PrimitiveType.BooleanType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // Unlike the numeric serializers, this one needs an actual Boolean; any other type throws
        // ClassCastException.
        encoder.encodeBoolean(((Boolean) obj).booleanValue());
    }
}
