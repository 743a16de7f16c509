/*
 * Animates the pager one page forward over 800 milliseconds with fast-out-slow-in easing, and
 * suspends until the animation finishes or is cancelled.
 */
package app.benefits

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerAutoScrollCoroutine(
    pagerState: PagerState
) {
    pagerState.animateScrollToPage(
        pagerState.currentPage + 1,
        animationSpec = tween(800, easing = FastOutSlowInEasing)
    )
}
