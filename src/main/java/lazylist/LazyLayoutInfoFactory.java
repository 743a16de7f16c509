/*
 * On each invoke, reads the current interval content from layoutState. It builds a c_2 object,
 * held as keyIndexMap, from the scroll position's nearest range and that content. It then bundles
 * the scroll state, content and map into a new SignInWithTokenUseCase; nothing is reused between
 * calls.
 */
package lazylist;

import kotlin.jvm.functions.Function0;

public final class LazyLayoutInfoFactory implements Function0 {
    public final h1.f0_2 layoutState;
    public final LazyListScrollState scrollState;

    public LazyLayoutInfoFactory(h1.f0_2 measureResult, LazyListScrollState state) {
        this.layoutState = measureResult;
        this.scrollState = state;
    }

    @Override
    public final Object invoke() {
        LazyItemsIntervalContent intervalContent = (LazyItemsIntervalContent) layoutState.getValue();
        LazyListScrollState scrollState = this.scrollState;

        androidx.compose.foundation.lazy.layout.c_2 keyIndexMap = new androidx.compose.foundation.lazy.layout.c_2(
                (w10.i_2) scrollState.scrollPosition.nearestRange
                        .getValue(),
                intervalContent
        );

        return new SignInWithTokenUseCase(scrollState, intervalContent, keyIndexMap);
    }
}
