/*
 * Animates the pager to a fixed page with a spring, suspending the calling coroutine until the
 * scroll finishes or is cancelled.
 */
package app.brarivel.ui3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

class ScrollToPageSuspend(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke() {
        val animationSpec: AnimationSpec<Float> = spring(
            dampingRatio = 0.8f,
            stiffness = 380f,
        )
        pagerState.animateScrollToPage(page, animationSpec = animationSpec)
    }
}
