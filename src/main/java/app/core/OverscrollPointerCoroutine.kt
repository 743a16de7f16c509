/*
 * Tracks one pointer for the overscroll state. After the first press it stores that pointer's id
 * and position, then follows the same pointer through every Main-pass event. If that pointer
 * lifts, tracking switches to the first still-pressed one. Once nothing is pressed, the id is
 * reset and the coroutine ends.
 */
package app.core

import gestures.awaitFirstPress
import pointer.PointerChange
import pointer.PointerEventScope
import pointer.PointerKey
import pointer.PointerPass

class OverscrollPointerCoroutine(
  val overscrollEffect: OverscrollState,
) : suspend (PointerEventScope) -> Unit {

  override suspend fun invoke(scope: PointerEventScope) {
    val spec = overscrollEffect
    val down = awaitFirstPress(scope, 2)
    spec.pointerId = down.id
    spec.pointerPosition = down.position
    var event = scope.awaitEvent(PointerPass.Main)
    // Follow the tracked pointer, falling back to the first pressed one, until all are released.
    while (true) {
      val changes = event.changes
      val pressed = ArrayList<PointerChange>(changes.size)
      for (i in 0 until changes.size) {
        val change = changes[i]
        if (change.pressed) {
          pressed.add(change)
        }
      }
      var pointerInputChange: PointerChange? = null
      for (i in 0 until pressed.size) {
        val candidate = pressed[i]
        if (candidate.id == spec.pointerId) {
          pointerInputChange = candidate
          break
        }
      }
      // Example: with pointers 1 and 2 down, if 1 lifts then pressed holds only 2, so tracking
      // moves to 2 and its position is stored.
      if (pointerInputChange == null) {
        pointerInputChange = pressed.firstOrNull()
      }
      if (pointerInputChange != null) {
        spec.pointerId = pointerInputChange.id
        spec.pointerPosition = pointerInputChange.position
      }
      if (pressed.isEmpty()) {
        // PointerKey(-1) marks that no pointer is tracked. Returning ends this gesture's loop.
        spec.pointerId = PointerKey(-1L)
        return
      }
      event = scope.awaitEvent(PointerPass.Main)
    }
  }
}
