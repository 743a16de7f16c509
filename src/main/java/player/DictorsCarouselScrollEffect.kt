/*
 * Animates the pager to the given page with a slightly underdamped spring, suspending while the
 * scroll animation runs.
 */
package player

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

internal suspend fun DictorsCarouselScrollEffect(
    dictorsListState: PagerState,
    targetIndex: Int
) {
    dictorsListState.animateScrollToPage(
        targetIndex,
        animationSpec = spring(
            dampingRatio = 0.8f,
            stiffness = 380f
        )
    )
}
