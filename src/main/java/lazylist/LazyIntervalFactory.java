/*
 * Builds a new LazyItemsIntervalContent on every invoke. It uses the current values of the two
 * state holders and a count produced by factory. Because nothing is cached, each call reflects the
 * latest content lambda, key mapping and count.
 */
package lazylist;

import compose.runtime.z1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyIntervalFactory implements Function0 {
    public final z1_2 contentState;
    public final z1_2 itemsState;
    public final Function0 factory;

    public LazyIntervalFactory(z1_2 contentState, z1_2 itemsState, Function0 factory) {
        this.contentState = contentState;
        this.itemsState = itemsState;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        Function4 lambda = (Function4) contentState.getValue();
        Function1 keyMap = (Function1) itemsState.getValue();
        // factory must return a Number; intValue narrows it, so a Long above Integer.MAX_VALUE
        // would be truncated.
        int count = ((Number) factory.invoke()).intValue();
        return new LazyItemsIntervalContent(lambda, keyMap, count);
    }
}
