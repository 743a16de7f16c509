/*
 * Animates the pager one page forward over 800 ms; callers check that a next page exists before
 * running it.
 */
package benefits

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class MoodBenefitsAutoAdvance(
    private val pagerState: PagerState,
) {
    suspend fun run(
    ) {
        val next = pagerState.currentPage + 1
        pagerState.animateScrollToPage(next, animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing))
    }
}
