/*
 * Scrolls the element tied to the given requester into view; the null rectangle asks for its whole
 * bounds.
 */
package app.brarivel.mood

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
internal class MoodDetailsAnimationEffect(
    private val animationState: BringIntoViewRequester,
) {
    suspend operator fun invoke() {
        animationState.bringIntoView(null)
    }
}
