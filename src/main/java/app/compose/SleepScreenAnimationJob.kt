/*
 * Animates a lazy list back to its first item at zero offset.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.sleepScreenAnimationJob() {
    animateScrollToItem(0, 0)
}
