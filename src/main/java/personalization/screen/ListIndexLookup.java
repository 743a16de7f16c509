package personalization.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Returns null for any valid index; an index outside items throws IndexOutOfBoundsException.
 */
public final class ListIndexLookup implements Function1 {

    public final List items;

    public ListIndexLookup(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object position) {
        int index = ((Number) position).intValue();
        // The item is read but no value is derived from it.
        items.get(index);
        return null;
    }
}
