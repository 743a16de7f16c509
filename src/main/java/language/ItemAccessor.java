/*
 * Index callback over a list: invoke turns its Number argument into an int, reads that element
 * from items and returns null.
 */
package language;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemAccessor implements Function1 {
    public final List items;

    public ItemAccessor(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // A non-Number argument throws ClassCastException, and an index outside the list makes
        // List.get throw.
        int i = ((Number) index).intValue();
        items.get(i);
        return null;
    }
}
