/*
 * Base for serializers of array-like collections, built on three type parameters: the element, the
 * finished collection and a mutable builder. Decoding creates a builder, reads each indexed
 * element into it through readElement and then calls build to produce the collection. Subclasses
 * supply the builder, the sizing, the iteration and the reading of each element.
 */
package kotlinx.serialization.builtins;

import java.util.Iterator;

public abstract class ArrayLikeSerializer<Element, Collection, Builder> implements serial.ValueSerializer<Collection> {
    public abstract Collection build(Builder builder);

    public abstract int builderSize(Builder builder);

    public abstract Iterator<Element> collectionIterator(Collection collection);

    public abstract int collectionSize(Collection collection);

    @Override
    public Collection deserialize(codec.ValueDecoder decoder) {
        return (Collection) deserializeCollection(decoder);
    }

    // Reads elements until the decoder reports -1, placing each after the builder's existing contents.
    public final Object deserializeCollection(codec.ValueDecoder decoder) {
        Builder builder = newBuilder();
        // Elements go to startSize + index, so a builder that already holds 2 items receives
        // decoded index 0 at slot 2.
        int startSize = builderSize(builder);
        descriptors.Token token = getDescriptor();
        codec.StructureDecoder structure = decoder.beginStructure(token);
        while (true) {
            int index = structure.decodeElementIndex(getDescriptor());
            // Only the -1 end marker leaves the loop; the structure is closed before build, and
            // every other index loops again.
            if (index == -1) {
                structure.endStructure(getDescriptor());
                return build(builder);
            }
            readElement(structure, startSize + index, builder);
        }
    }

    public abstract void readElement(codec.StructureDecoder decoder, int i, Object obj);

    public abstract Builder toBuilder(Collection collection);

    public abstract Builder newBuilder();
}
