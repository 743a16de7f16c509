/*
 * Shared zero-length serializer array, usable wherever an empty serializer list is needed.
 */
package kotlinx.serialization.builtins;

public final class EmptySerializers {
    public static final serial.ValueSerializer<?>[] EMPTY = new serial.ValueSerializer[0];
}
