/*
 * Serializes UnsignedInt as an inline value named kotlin.UInt over IntSerializer. Encoding goes
 * through encodeInline and decoding through decodeInline, both with the same descriptor, so the
 * two sides stay matched.
 */
package kotlinx.serialization.builtins;

public final class UIntSerializer implements serial.ValueSerializer<base.UnsignedInt> {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineDescriptor descriptor = androidx.glance.appwidget.protobuf.k1_2.a("kotlin.UInt", IntSerializer.INSTANCE);

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        int i = ((base.UnsignedInt) obj).value;
        // The raw int bits are written unchanged, so an unsigned 4294967295 travels as int -1.
        encoder.encodeInline(descriptor).encodeInt(i);
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        int _UInt = decoder.decodeInline(descriptor).decodeInt();
        return new base.UnsignedInt(_UInt);
    }
}
