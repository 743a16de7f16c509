/*
 * Wraps a single suspend animation call as a function object. Invoking it animates state.f to the
 * stored angle with the supplied spec and returns the animation result.
 */
package app.brarivel.ui2

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.AnalogTimePickerState

class AnalogTimePickerGestureEnd(
    private val state: AnalogTimePickerState,
    private val angle: Float,
    private val animationSpec: AnimationSpec<Float>
) : suspend () -> AnimationResult<Float, AnimationVector1D> {
    override suspend fun invoke(): AnimationResult<Float, AnimationVector1D> =
        state.f.animateTo(angle, animationSpec)
}
