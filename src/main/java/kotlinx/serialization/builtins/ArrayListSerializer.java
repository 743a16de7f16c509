/*
 * List-like descriptor that reports the serial name kotlin.collections.ArrayList and passes its
 * token to ListLikeDescriptor.
 */
package kotlinx.serialization.builtins;

public final class ArrayListSerializer extends ListLikeDescriptor {
    @Override
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListSerializer(descriptors.Token token) {
        super(token);
    }
}
