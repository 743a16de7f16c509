/*
 * Fades the explainer overlay to 0 using the same 0.8 damping and stiffness 80 spring as its
 * entrance, suspending until the animation settles.
 */
package app.brarivel.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

/**
 *  Drives explainer overlay exit animation
 */
internal class BedtimeExplainerHideCoroutine(
    private val target: Animatable<Float, AnimationVector1D>
) {
    internal suspend operator fun invoke() {
        target.animateTo(0f, spring(0.8f, stiffness = 80f))
    }
}
