/*
 * Animates the picker state's angle animatable to the given target with the given spec, suspending
 * until the animation ends, and returns its result.
 */
package app.screens

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/* synthetic continuation class for AnalogTimePickerState.animateToCurrent */
class AnimateToCurrentContinuation(private val state: AnalogTimePickerState, private val targetValue: Float, private val animationSpec: AnimationSpec<Float>) {

    suspend fun invokeSuspend(): AnimationResult<Float, AnimationVector1D> {
        val angleAnimatable = state.angleAnimatable
        return angleAnimatable.animateTo(targetValue, animationSpec)
    }
}
