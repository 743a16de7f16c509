/*
 * Interval content with one interval covering count items, all served by a single ToggleCallback
 * built from the key provider and the content lambda. f returns that interval list, and the same
 * lambdas are also kept in content and keyProvider. The list is built once in the constructor, so
 * a new count needs a new instance.
 */
package lazylist;

import k0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemsIntervalContent extends androidx.compose.foundation.lazy.layout.a_2<ToggleCallback> {
    public final Function4<ItemScope, Integer, androidx.compose.runtime.a_2, Integer, Unit> content;
    public final n1_2 itemsState;
    public final Function1<Integer, Object> keyProvider;

    /**
     * Создаёт один ToggleCallback и добавляет его в список интервалов размером count.
     */
    public LazyItemsIntervalContent(
            Function4<? super ItemScope, ? super Integer, ? super androidx.compose.runtime.a_2, ? super Integer, Unit> content,
            Function1<? super Integer, ? extends Object> keyProvider,
            int count) {
        this.content = (Function4) content;
        this.keyProvider = (Function1) keyProvider;
        // Filled before it is stored, so f never sees an empty list.
        n1_2 intervals = new n1_2();
        intervals.a(count, new ToggleCallback(keyProvider, content));
        this.itemsState = intervals;
    }

    @Override
    public final n1_2 f() {
        return this.itemsState;
    }
}
