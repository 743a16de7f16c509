/*
 * Serializes UnsignedLong as an inline value named kotlin.ULong over LongSerializer. Encoding goes
 * through encodeInline and decoding through decodeInline, both with the same descriptor, so the
 * two sides stay matched.
 */
package kotlinx.serialization.builtins;

public final class ULongSerializer implements serial.ValueSerializer<base.UnsignedLong> {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final InlineDescriptor descriptor = androidx.glance.appwidget.protobuf.k1_2.a("kotlin.ULong", LongSerializer.INSTANCE);

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        long j = ((base.UnsignedLong) obj).value;
        // The raw long bits are written unchanged, so the largest unsigned value travels as -1.
        encoder.encodeInline(descriptor).encodeLong(j);
    }

    @Override
    public final descriptors.Token getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        long _ULong = decoder.decodeInline(descriptor).decodeLong();
        return new base.UnsignedLong(_ULong);
    }
}
