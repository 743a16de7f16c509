package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

// Dims at once while pressed and fades back in after release.
suspend fun PressFadeAnimator(
    alpha: Animatable<Float, AnimationVector1D>,
    pressed: State<Boolean>
) {
    // Reads pressed once, so call it again on every change; snapping cancels a running fade.
    when (pressed.value) {
        true -> alpha.snapTo(0.4f)
        false -> alpha.animateTo(1f, animationSpec = tween(330))
    }
}
