/*
 * One function object whose work is chosen by kind. Kind 0 takes layout coordinates and writes
 * three shared states. Any other kind applies a list of edits and reports the new value. first,
 * second and third carry the states, applier, callback or reference that each kind casts them to.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.IntOffset
import app.callbacks.ValueChangeCallback
import app.editing.EditApplier
import kotlin.jvm.internal.Ref

class CallbackFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws ClassCastException unless p is LayoutCoordinates. With no parent, the
                // stored value falls back to IntOffset.Zero.
                val coordinates = p as LayoutCoordinates
                val parent = coordinates.parentLayoutCoordinates
                val parentCenter = if (parent != null) {
                    com.google.firebase.storage.b_2.e(parent.size)
                } else {
                    IntOffset.Zero
                }
                (first as MutableState<IntOffset>).value = parentCenter
                val bounds = kotlin.jvm.internal.k_2.c(coordinates)
                val boundsState = second as MutableState<Rect>
                boundsState.value = bounds
                // Read back from the state just written, so center is the middle of the bounds
                // stored above.
                val center = boundsState.value.center
                (third as MutableState<Offset>).value = center
                return Unit
            }
            else -> {
                val list = p as List<*>
                // The session is assigned to the shared reference after this callback is created
                val session = (third as Ref.ObjectRef<*>).element as TextInputSession?
                val newValue = (first as EditApplier).applyEdits(list)
                // With no session yet, the new value still reaches the callback, but the input
                // session is not updated.
                if (session != null) {
                    session.updateState(null, newValue)
                }
                (second as ValueChangeCallback).invoke(newValue)
                return Unit
            }
        }
    }
}
