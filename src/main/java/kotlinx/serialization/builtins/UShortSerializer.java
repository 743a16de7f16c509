/*
 * Serializes UnsignedShort as an inline value named kotlin.UShort over ShortSerializer. Encoding
 * goes through encodeInline and decoding through decodeInline, both with the same descriptor, so
 * the two sides stay matched.
 */
package kotlinx.serialization.builtins;

public final class UShortSerializer implements serial.ValueSerializer<base.UnsignedShort> {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = androidx.glance.appwidget.protobuf.k1_2.a("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        short s = ((base.UnsignedShort) obj).value;
        // The raw short bits are written unchanged, so an unsigned 65535 travels as short -1.
        encoder.encodeInline(descriptor).encodeShort(s);
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        short _UShort = decoder.decodeInline(descriptor).decodeShort();
        return new base.UnsignedShort(_UShort);
    }
}
