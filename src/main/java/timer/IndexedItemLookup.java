/*
 * Function that looks up the element at a given index and always returns null.
 */
package timer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemLookup implements Function1 {
    public final List items;

    public IndexedItemLookup(List items) {
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // The element is fetched and discarded. The only observable effect is the exception
        // List.get throws for an index out of range.
        this.items.get(((Number) index).intValue());
        return null;
    }
}
