/*
 * Routes taps on a content card: each press goes to a CardViewPositionUpdater, and a completed tap
 * passes the card, which is Parcelable, to setAlpha.
 */
package app.header

import android.os.Parcelable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.content.ContentCard
import kotlinx.coroutines.CoroutineScope

class CardViewPointerHandler(
    val contentCard: ContentCard,
    val coroutineScope: CoroutineScope,
    val offset: MutableState<Offset>,
    val rippleChannel: MutableInteractionSource,
    val setAlpha: (Parcelable) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Built inside invoke because it needs this PointerInputScope for the input area's size;
        // it is recreated whenever pointer input restarts.
        val positionUpdater = CardViewPositionUpdater(contentCard, coroutineScope, this, offset, rippleChannel)
        detectTapGestures(
            onPress = { position -> positionUpdater(this, position) },
            onTap = { setAlpha(contentCard) },
        )
    }
}
