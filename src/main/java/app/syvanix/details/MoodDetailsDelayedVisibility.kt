/*
 * Sets a transition state's target to true after a fixed delay, so the content it drives appears
 * shortly after composition.
 */
package app.syvanix.details

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Makes the content visible 250 ms after the key changes
@Composable
internal fun DelayedVisibility(isVisible: Boolean, visibleState: MutableTransitionState<Boolean>) {
    // A change of isVisible cancels the pending delay and starts a new one.
    LaunchedEffect(isVisible) {
        delay(250.milliseconds)
        visibleState.targetState = true
    }
}
