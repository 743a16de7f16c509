/*
 * Reads pressed once: if true, snaps the animatable to 0.4 instantly; otherwise animates it to 1
 * over 330 ms with d0_2.a easing, so callers must run it again on each change.
 */
package app.header

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import y.d0_2

internal suspend fun Animatable<Float, AnimationVector1D>.PressFadeAnimation(
    pressed: MutableState<Boolean>,
) {
    if (pressed.value) snapTo(0.4F) else animateTo(targetValue = 1F, animationSpec = tween(easing = d0_2.a, durationMillis = 330))
}
