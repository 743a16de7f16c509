/*
 * Function of a list index that reads that element from items and returns null for every index.
 */
package countryselect;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemLookup implements Function1 {
    public final List items;

    public ListItemLookup(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // An index outside the list makes List.get throw IndexOutOfBoundsException.
        this.items.get(((Number) index).intValue());
        return null;
    }
}
