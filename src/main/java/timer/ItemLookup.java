/*
 * Reads the element at the given index from items and returns null; an index outside the list
 * throws IndexOutOfBoundsException.
 */
package timer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemLookup implements Function1 {
    public final List items;

    public ItemLookup(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        this.items.get(position);
        return null;
    }
}
