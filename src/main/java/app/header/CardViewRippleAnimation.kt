/*
 * Emits a Press at the receiver offset, waits for release, then emits the matching Release, or a
 * Cancel when the gesture is cancelled.
 */
package app.header

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

internal suspend fun Offset.CardViewRippleAnimation(rippleChannel: MutableInteractionSource, pressScope: PressGestureScope) {
    val rs = PressInteraction.Press(this)
    rippleChannel.emit(rs)
    // Release wraps the same Press instance so the indication ends that exact press.
    if (pressScope.tryAwaitRelease()) {
        rippleChannel.emit(PressInteraction.Release(rs))
    } else {
        rippleChannel.emit(PressInteraction.Cancel(rs))
    }
}
