/*
 * Fades content to 1 with a non-bouncy spring at stiffness 80, mirroring the dismiss animation so
 * that entry and exit feel symmetric.
 */
package app.brarivel.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/**
 *  Drives explainer content entrance animation
 */
class BedtimeExplainerShowFinalCoroutine
(private val target: Animatable<Float, AnimationVector1D>) {
    suspend operator fun invoke() {
        target.animateTo(1f, spring(Spring.DampingRatioNoBouncy, stiffness = 80f))
    }
}
