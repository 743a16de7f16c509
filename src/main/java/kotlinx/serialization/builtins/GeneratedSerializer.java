/*
 * Serializer that also exposes the serializers of its child elements as an array.
 */
package kotlinx.serialization.builtins;

public interface GeneratedSerializer<T> extends serial.ValueSerializer<T> {
    serial.ValueSerializer<?>[] childSerializers();
}
