/*
 * Swallows all touch input while installed: inside one pointer event scope it awaits every event
 * in the Main pass and consumes each change. The endless loop ends only when the pointer input
 * coroutine is cancelled, for example when the modifier leaves composition.
 */
package loader

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object LoaderPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Consume every pointer change so nothing below the scrim receives input
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                for (change in event.changes) {
                    change.consume()
                }
            }
        }
    }
}
