/*
 * A pointer-input handler that passes the overscroll state to OverscrollPointerCoroutine and runs
 * it through awaitGestures.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import gestures.awaitGestures
import pointer.PointerScope

class OverscrollPointerHandler(val overscrollEffect: OverscrollState) :
  PointerInputEventHandler {
  override suspend fun PointerScope.invoke() {
    awaitGestures(this, OverscrollPointerCoroutine(overscrollEffect))
  }
}
