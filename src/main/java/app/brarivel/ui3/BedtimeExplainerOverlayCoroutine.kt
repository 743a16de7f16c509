/*
 * Shows or hides the bedtime explainer by sequencing three alpha animatables, choosing the
 * direction from visibleState, which is only read here. On show, the bubble fades in on a launched
 * coroutine while this one waits for bubble alpha to pass 0.5, then launches the content fade-in
 * and animates the overlay itself. On hide, overlay and content fade out together, this coroutine
 * waits for content alpha to reach 0.5 or lower, then fades the bubble out and calls onDismiss.
 * invoke suspends until its last inline animation settles, so the caller resumes only after the
 * overlay finishes entering or after dismissal.
 */
package app.brarivel.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Animates the bedtime explainer in or out, depending on whether it is currently visible.
 *
 * ## Key properties
 * - [visibleState]: Whether the explainer is currently shown.
 * - [bubbleAlpha]: Drives entrance/exit of floating bubble.
 * - [overlayAlpha]: Drives entrance/exit of fullscreen explainer overlay.
 * - [contentAlpha]: Drives entrance/exit of explainer overlay contents.
 * - [onDismiss]: Invoked once the exit animation has finished.
 */
internal class BedtimeExplainerOverlayCoroutine(
    private val bubbleAlpha: Animatable<Float, AnimationVector1D>,
    private val overlayAlpha: Animatable<Float, AnimationVector1D>,
    private val visibleState: MutableState<Boolean>,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val onDismiss: MutableState<() -> Unit>
) {
    /**
     * Runs the entrance or exit animation of the bedtime explainer.
     *
     * @param scope [CoroutineScope] to launch internal animations in.
     */
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // Not visible yet: animate the explainer in; otherwise animate it out
        if (!visibleState.value) {
            // Launched rather than awaited, so the bubble keeps animating while the snapshotFlow
            // below watches its value; awaiting it would delay the half check until the bubble
            // settled at 1.
            scope.launch {
                BedtimeExplainerRevealCoroutine(bubbleAlpha).invoke()
            }

            // Once the bubble is at least half visible, fade in the explainer content and overlay
            snapshotFlow { bubbleAlpha.value }.first { value ->
                IsAboveHalfCoroutine().invoke(value)
            }
            scope.launch {
                BedtimeExplainerShowFinalCoroutine(contentAlpha).invoke()
            }
            // Runs inline, so invoke returns only once the overlay settles; damping 0.8 is below
            // 1, so the overlay can overshoot slightly before resting at 1.
            overlayAlpha.animateTo(1f, spring(0.8f, stiffness = 80f))
            return
        }
        // Overlay and content fade out at the same time on separate coroutines, so neither waits
        // for the other.
        scope.launch {
            BedtimeExplainerHideCoroutine(overlayAlpha).invoke()
        }

        scope.launch {
            BedtimeExplainerDismissCoroutine(contentAlpha).invoke()
        }


        // Initiates the exit animation after the fadeout half point
        snapshotFlow { contentAlpha.value }.first { value ->
            IsBelowHalfCoroutine().invoke(value)
        }
        // Bubble fade-out starts once content alpha reaches 0.5 or lower and runs inline, so
        // onDismiss fires only after the bubble reaches 0.
        bubbleAlpha.animateTo(0f, spring(Spring.DampingRatioNoBouncy, stiffness = 120f))

        // Notify the caller that the explainer has been dismissed
        onDismiss.value.invoke()
    }
}
