/*
 * Either indexes a ContentSnapshot's music sets by id (kind 0) or runs a captured Function0 and
 * returns Unit in place of its result (any other kind).
 */
package app.data.source;

import app.brarivel.data.model.MusicSet;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MusicSetMapFunction implements Function0 {
    public final int kind;
    public final Object captured;

    public MusicSetMapFunction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable<MusicSet> iterable = ((ContentSnapshot) this.captured).melodySets;
                // Sized the same way as the breathing exercise map: the count, or 10 when the sets
                // are not a Collection, is scaled by mapCapacity with a floor of 16. A repeated id
                // keeps the last set but stays in its first position.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                LinkedHashMap destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object element : iterable) {
                    destination.put(((MusicSet) element).getId(), element);
                }
                return destination;
            default:
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
        }
    }
}
