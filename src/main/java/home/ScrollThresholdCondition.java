/*
 * True once a list has scrolled past its first item or moved at least the threshold into it.
 */
package home;

import kotlin.jvm.functions.Function0;

import lazylist.ListScrollState;

public final class ScrollThresholdCondition implements Function0<Boolean> {
    public final ListScrollState scrollState;
    public final float threshold;

    public ScrollThresholdCondition(ListScrollState scrollState, float threshold) {
        this.scrollState = scrollState;
        this.threshold = threshold;
    }

    @Override
    public final Boolean invoke() {
        ListScrollState listScrollState = this.scrollState;
        // With threshold 50: index 0 and offset 40 give false, offset 50 gives true, and index 1
        // gives true whatever the offset.
        return Boolean.valueOf(listScrollState.firstVisibleIndex() > 0 || listScrollState.firstVisibleOffset() >= this.threshold);
    }
}
