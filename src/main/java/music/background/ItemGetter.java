/*
 * Function of an index that looks up that element of the held list and always returns null.
 */
package music.background;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemGetter implements Function1 {
    public final List items;
    public ItemGetter(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Throws IndexOutOfBoundsException when the index is outside 0 to size minus one.
        items.get(((Number) index).intValue());
        return null;
    }
}
