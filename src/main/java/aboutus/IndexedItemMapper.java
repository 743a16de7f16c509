/*
 * Turns an integer index into a value by reading that list element and applying the stored mapper
 * to it. Index 2 yields mapper.invoke(items.get(2)).
 */
package aboutus;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final SwitchFunction mapper;
    public final List items;

    public IndexedItemMapper(SwitchFunction mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        return mapper.invoke(this.items.get(index));
    }
}
