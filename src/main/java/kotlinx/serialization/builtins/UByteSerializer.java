/*
 * Serializes UnsignedByte as an inline value named kotlin.UByte over ByteSerializer. Encoding goes
 * through encodeInline and decoding through decodeInline, both with the same descriptor, so the
 * two sides stay matched.
 */
package kotlinx.serialization.builtins;

public final class UByteSerializer implements serial.ValueSerializer<base.UnsignedByte> {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = androidx.glance.appwidget.protobuf.k1_2.a("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        byte b = ((base.UnsignedByte) obj).value;
        // The stored byte bits are written unchanged, so an unsigned 255 travels as byte -1 and is
        // restored as the same bits.
        encoder.encodeInline(descriptor).encodeByte(b);
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        byte _UByte = decoder.decodeInline(descriptor).decodeByte();
        return new base.UnsignedByte(_UByte);
    }
}
