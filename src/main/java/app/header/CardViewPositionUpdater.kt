/*
 * Handles one press on a card: ignores it when the card is disabled, otherwise starts a ripple
 * tied to that press without waiting for release.
 */
package app.header

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.content.ContentCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CardViewPositionUpdater(
    private val contentCard: ContentCard,
    private val coroutineScope: CoroutineScope,
    private val pointerScope: PointerInputScope,
    private val offset: MutableState<Offset>,
    private val rippleChannel: MutableInteractionSource,
) {
    suspend operator fun invoke(pressScope: PressGestureScope, position: Offset) {
        // Disabled cards return before anything is launched, so they show no ripple.
        if (!contentCard.enabled) return
        val (x, y) = offset.value
        // x follows the press, y uses the height of the input area instead of the press position
        val newOffset = Offset(x + position.x, y + with(pressScope) { pointerScope.size.height.toDp().toPx() } - 10)
        // Launched in the supplied scope rather than awaited, so invoke returns at once while the
        // ripple coroutine waits for release.
        coroutineScope.launch { newOffset.CardViewRippleAnimation(rippleChannel, pressScope) }
    }
}
