/*
 * Animates the pager forward by one page with an 800 tween and standard easing; for example, from
 * currentPage 2 to 3.
 */
package app.mood

import lazylist.LazyListScrollState
import lazylist.PagerScrolling
import y.AnimationSpecs
import y.Easings

class ScrollToNextPageSuspend(val pagerState: LazyListScrollState) {

    suspend fun invoke() {
        PagerScrolling.animateScrollToPage(pagerState, pagerState.currentPage + 1, AnimationSpecs.tween(800, 2, Easings.standard), 2)
    }
}
