/*
 * Reveals the comment section after a fixed wait by changing the target of a transition state.
 */
package app.brarivel.mood

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class MoodDetailsVisibilityDelay(
    private val visibleState: MutableTransitionState<Boolean>,
) {
    /**
     * Shows the comment section after a short delay.
     */
    suspend operator fun invoke() {
        delay(250.milliseconds)
        // Setting the target starts the bound enter animation.
        visibleState.targetState = true
    }
}
