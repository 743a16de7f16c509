/*
 * Holds one element serializer only to report it through childSerializers. deserialize, serialize
 * and getDescriptor always throw IllegalStateException, so this class can never encode or decode a
 * value directly.
 */
package kotlinx.serialization.builtins;

public final class SingleChildSerializerWrapper implements GeneratedSerializer<Object> {
    public final serial.ValueSerializer<Object> elementSerializer;

    public SingleChildSerializerWrapper(serial.ValueSerializer<Object> serializer) {
        this.elementSerializer = serializer;
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final descriptors.Token getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(encoding.ValueEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final serial.ValueSerializer<?>[] childSerializers() {
        // A new one-element array is built on every call, so changing the returned array does not
        // affect later calls.
        return new serial.ValueSerializer[]{this.elementSerializer};
    }
}
