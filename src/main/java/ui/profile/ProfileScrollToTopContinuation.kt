/*
 * Suspends while animating a scroll state back to position zero.
 */
package ui.profile

import androidx.compose.foundation.ScrollState

internal suspend fun ScrollState.scrollToTop() {
    animateScrollTo(0)
}
