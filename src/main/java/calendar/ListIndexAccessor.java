/*
 * Function1 that reads the element at the given index of items and always returns null, so its
 * only effect is the lookup, which throws for an out-of-range index.
 */
package calendar;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    public final List items;

    public ListIndexAccessor(List list) {
        this.items = list;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object indexArg) {
        this.items.get(((Number)indexArg).intValue());
        return null;
    }
}
