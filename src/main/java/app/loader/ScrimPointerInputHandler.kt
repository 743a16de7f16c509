package app.loader

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Stateless pointer handler that consumes every event while active, so touches
 * on the scrim do not reach the content underneath.
 */
object ScrimPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Runs until the pointer-input coroutine is cancelled, which happens when the modifier
            // leaves composition.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                for (change in event.changes) {
                    change.consume()
                }
            }
        }
    }
}
