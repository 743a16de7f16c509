/*
 * Index-based item mapper: it fetches list element number n and returns what the mapping function
 * gives for it.
 */
package music.background;

import app.gesture.MappingFunction;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MelodyMapper implements Function1 {
    public final MappingFunction mapper;
    public final List items;

    public MelodyMapper(MappingFunction mappingFunction, List list) {
        this.mapper = mappingFunction;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, with index 2 this maps items.get(2). An index outside the list throws
        // before the mapper runs.
        return mapper.invoke(items.get(((Number) obj).intValue()));
    }
}
