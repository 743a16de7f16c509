/*
 * Emits a Press at the receiver offset, waits for release, then emits the matching Release.
 */
package app.header

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

internal suspend fun Offset.CardViewRippleAnimation(rippleChannel: MutableInteractionSource, pressScope: PressGestureScope) {
    val rs = PressInteraction.Press(this)
    rippleChannel.emit(rs)
    pressScope.awaitRelease()
    // Release wraps the same Press instance so the indication ends that exact press.
    rippleChannel.emit(PressInteraction.Release(rs))
}
