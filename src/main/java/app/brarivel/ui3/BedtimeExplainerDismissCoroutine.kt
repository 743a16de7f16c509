/*
 * Fades explainer content to 0 with a non-bouncy spring at stiffness 80, which is softer than the
 * bubble's 120, suspending until it settles.
 */
package app.brarivel.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/**
 * Drives explainer content exit animation
 */
internal class BedtimeExplainerDismissCoroutine(
    private val target: Animatable<Float, AnimationVector1D>
) {
    internal suspend operator fun invoke() {
        target.animateTo(0f, spring(Spring.DampingRatioNoBouncy, stiffness = 80f))
    }
}
