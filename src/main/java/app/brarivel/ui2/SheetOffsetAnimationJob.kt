/*
 * Animates the held offset back to zero. start suspends until that animation ends.
 */
package app.brarivel.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class SheetOffsetAnimationJob(private val offsetAnimatable: Animatable<Float, AnimationVector1D>) {

    suspend fun start() {
        offsetAnimatable.animateTo(0f)
    }
}
