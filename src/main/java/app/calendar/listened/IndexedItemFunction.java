/*
 * Maps a list index to item content. invoke boxes the index, takes that element of days and passes
 * both to the content factory. An index outside days throws from List.get.
 */
package app.calendar.listened;

import java.util.List;

import kotlin.jvm.functions.Function1;

import screens.ItemContentFactory;

public final class IndexedItemFunction implements Function1 {

    public final List days;
    public final ItemContentFactory contentFactory;

    public IndexedItemFunction(ItemContentFactory contentFactory, List days) {
        this.contentFactory = contentFactory;
        this.days = days;
    }

    @Override
    public Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        Integer it = index;
        Object item = days.get(index);
        return contentFactory.invoke(it, item);
    }
}
