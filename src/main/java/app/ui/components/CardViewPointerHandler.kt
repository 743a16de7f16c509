/*
 * Turns pointer input on a card into press interactions and a tap callback. On each press,
 * detectTapGestures builds a CardViewPositionCollector. The collector skips disabled cards,
 * derives a press point from the touch offset, the layout height and sizeState, and launches a
 * CardViewPressJob in scope. That job emits Press, then Release or Cancel, to the interaction
 * source. Taps go to PlayerStateHandler with the card and onResult.
 */
package app.ui.components

import android.os.Parcelable
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardViewPointerHandler(
    private val cardModel: ContentCard,
    private val scope: CoroutineScope,
    private val sizeState: MutableState<Offset>,
    private val animationState: MutableInteractionSource,
    private val onResult: (Parcelable) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                CardViewPositionCollector(cardModel, scope, this@invoke, sizeState, animationState)(this, offset)
            },
            onTap = PlayerStateHandler(cardModel, onResult)
        )
    }

    class CardViewPositionCollector(
        private val cardModel: ContentCard,
        private val scope: CoroutineScope,
        private val layoutSize: PointerInputScope,
        private val sizeState: MutableState<Offset>,
        private val animationState: MutableInteractionSource
    ) {
        suspend operator fun invoke(density: PressGestureScope, offset: Offset) {
            if (!cardModel.enabled) {
                return
            }

            val pressX = offset.x + sizeState.value.x
            // Y ignores the touch point. It takes the layout height in px, converted to dp and
            // back, adds sizeState's y and subtracts 10, so a height of 100 and a y of 20 give
            // 110.
            val pressY = with(density) { layoutSize.size.height.toDp().toPx() } + sizeState.value.y - 10
            // The job runs in the given scope, so onPress returns without waiting for the release.
            scope.launch {
                CardViewPressJob(
                    animationState = animationState,
                    pointerScope = density,
                    pressOffset = Offset(
                        pressX,
                        pressY
                    )
                )()
            }
        }
        
        class CardViewPressJob(private val pressOffset: Offset, private val animationState: MutableInteractionSource, private val pointerScope: PressGestureScope) {
            suspend operator fun invoke() {
                val pressAnim = PressInteraction.Press(pressOffset)
                animationState.emit(pressAnim)
                // This is true on release and false on cancel. Either way, the Press is closed by
                // an interaction that references it.
                if (pointerScope.tryAwaitRelease()) {
                    animationState.emit(PressInteraction.Release(pressAnim))
                } else {
                    animationState.emit(PressInteraction.Cancel(pressAnim))
                }
            }
        }
    }
}
