/*
 * Serializes Character values as the primitive kotlin.Char through the char methods of the encoder
 * and decoder, using a shared INSTANCE and descriptor that hold no state.
 */
package kotlinx.serialization.builtins;

public final class CharSerializer implements serial.ValueSerializer<Character> {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", descriptors.PrimitiveType.CharType.INSTANCE);

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        // The value must be an actual Character; a Number throws ClassCastException.
        encoder.encodeChar(((Character) obj).charValue());
    }
}
