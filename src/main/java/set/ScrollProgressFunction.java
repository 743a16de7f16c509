/*
 * Computes a title scroll progress from a scroll position, an offset and a distance. It returns 1
 * whenever isVisibleState holds false, and it reads the scroll value only when that state is true.
 */
package set;

import kotlin.jvm.functions.Function0;

import ranges.FloatRanges;

import runtime.IntValueState;
import compose.runtime.StateHolder2;

public final class ScrollProgressFunction implements Function0 {
    public final IntValueState scrollState;
    public final int offset;
    public final float maxDistance;
    public final StateHolder2 isVisibleState;

    public ScrollProgressFunction(IntValueState scrollState, int offset, float maxDistance, StateHolder2 isVisibleState) {
        this.scrollState = scrollState;
        this.offset = offset;
        this.maxDistance = maxDistance;
        this.isVisibleState = isVisibleState;
    }

    @Override
    public final Object invoke() {
        boolean isVisible = (Boolean) this.isVisibleState.getValue();
        float titleScrollProgress = 1.0f;
        if (isVisible) {
            // goes from 1 down to 0 while the scroll moves maxDistance past the offset
            float scrolled = this.scrollState.getIntValue() - this.offset;
            float maxDistance = this.maxDistance;
            // Example: with offset 100 and maxDistance 200, a scroll value of 200 gives scrolled
            // 100 and a result of 1 - 100/200 = 0.5, and any scroll value at or below the offset
            // gives 1.
            titleScrollProgress = 1.0f - FloatRanges.clamp(scrolled, 0.0f, maxDistance) / maxDistance;
        }
        return titleScrollProgress;
    }
}
