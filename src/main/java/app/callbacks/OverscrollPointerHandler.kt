/*
 * Tracks one active pointer per gesture for an overscroll effect, writing its id and latest
 * position into the effect until every pointer lifts.
 */
package app.callbacks

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import gestures.awaitEachGesture
import gestures.awaitFirstDown
import pointer.PointerEventPass
import pointer.PointerInputScope

class OverscrollPointerHandler(
    @JvmField val effect: OverscrollEffect
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            effect.activePointerId = down.id
            effect.lastPosition = down.position
            while (true) {
                val list = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
                // The pointer already tracked is preferred. If it has lifted, the first
                // still-pressed pointer takes over, so another finger can carry the gesture on.
                val item = list.firstOrNull { it.id == effect.activePointerId } ?: list.firstOrNull()
                if (item != null) {
                    effect.activePointerId = item.id
                    effect.lastPosition = item.position
                }
                // With no pressed pointer, the id is reset to -1 and the gesture ends;
                // awaitEachGesture then waits for the next down.
                if (list.isEmpty()) {
                    effect.activePointerId = -1L
                    break
                }
            }
        }
    }
}
