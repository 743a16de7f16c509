/*
 * Adds element-wise encoding and decoding to ArrayLikeSerializer, using one serializer for every
 * element. serialize writes collectionSize elements from collectionIterator with indices counting
 * up from 0. readElement decodes the element at the given index and passes it, together with the
 * builder, to insertElement.
 */
package kotlinx.serialization.builtins;

import java.util.Iterator;

public abstract class IndexedArraySerializer<Element, Collection, Builder> extends ArrayLikeSerializer<Element, Collection, Builder> {
    public final serial.ValueSerializer<Element> elementSerializer;

    public abstract void insertElement(int i, Object obj, Object obj2);

    public IndexedArraySerializer(serial.ValueSerializer serializer) {
        this.elementSerializer = serializer;
    }

    @Override
    public void serialize(encoding.ValueEncoder encoder, Object obj) {
        int collectionSize = collectionSize((Collection) obj);
        descriptors.Token token = getDescriptor();
        codec.StructureEncoder composite = encoder.beginCollection(token);
        Iterator<Element> iterator = collectionIterator((Collection) obj);
        // The loop is bounded by collectionSize, so an iterator that yields fewer elements throws
        // NoSuchElementException and any extra elements are never written.
        for (int i = 0; i < collectionSize; i++) {
            composite.encodeElement(getDescriptor(), i, this.elementSerializer, iterator.next());
        }
        composite.endStructure(token);
    }

    @Override
    public void readElement(codec.StructureDecoder decoder, int i, Object obj) {
        // i already includes the builder's starting size added in deserializeCollection, so
        // insertElement receives the final slot.
        insertElement(i, obj, decoder.decodeElement(getDescriptor(), i, this.elementSerializer, null));
    }
}
