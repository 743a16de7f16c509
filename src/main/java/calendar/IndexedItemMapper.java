/*
 * Adapts an index-based callback into one that also receives the list element: given index 2, it
 * invokes mapper with (2, items.get(2)).
 */
package calendar;

import java.util.List;

import app.systembars.DispatchingFunction2;
import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final DispatchingFunction2 mapper;

    public final List items;

    public IndexedItemMapper(DispatchingFunction2 dispatchingFunction2, List list) {
        this.mapper = dispatchingFunction2;
        this.items = list;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object indexArg) {
        int index = ((Number)indexArg).intValue();
        Integer boxedIndex = index;
        // items.get throws IndexOutOfBoundsException for an index outside the list, before mapper
        // runs.
        return this.mapper.invoke(boxedIndex, this.items.get(index));
    }
}
