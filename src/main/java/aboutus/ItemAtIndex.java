/*
 * Reads the list element at the given index and always returns null. An index outside the list
 * still throws from List.get.
 */
package aboutus;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemAtIndex implements Function1 {
    public final List items;

    public ItemAtIndex(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        this.items.get(index);
        return null;
    }
}
