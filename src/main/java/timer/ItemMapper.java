/*
 * Maps an index to the mapper's result for the list element at that index.
 */
package timer;

import java.util.List;

import app.common.Mapper;

import kotlin.jvm.functions.Function1;

public final class ItemMapper implements Function1 {
    public final Mapper mapper;
    public final List items;

    public ItemMapper(Mapper mapper, List list) {
        this.mapper = mapper;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The index is taken through intValue, so a wider number is narrowed to int; an
        // out-of-range index throws from List.get.
        return this.mapper.invoke(this.items.get(((Number) obj).intValue()));
    }
}
