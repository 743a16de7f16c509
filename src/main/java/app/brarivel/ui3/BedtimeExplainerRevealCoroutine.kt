/*
 * Fades the target to 1 with a non-bouncy spring at stiffness 120, the same spring the overlay
 * coroutine uses to hide the bubble.
 */
package app.brarivel.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/**
 * Drives bubble entrance animation.
 */
internal class BedtimeExplainerRevealCoroutine(
    private val target: Animatable<Float, AnimationVector1D>
) {
    internal suspend operator fun invoke() {
        target.animateTo(1f, spring(Spring.DampingRatioNoBouncy, stiffness = 120f))
    }
}
