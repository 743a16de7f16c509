/*
 * Runs one of three callbacks chosen by kind, with first and second as captured values. Kind 0
 * routes a key event to a node and records consumption in a shared flag. Kind 1 finishes
 * recomposer shutdown under its lock. Any other kind pushes a focus change into a state and a
 * listener.
 */
package app.callbacks

import focus.FocusState
import java.util.concurrent.CancellationException
import keyinput.KeyInputEvent
import kotlin.jvm.internal.Ref
import compose.runtime.MutableState
import runtime.Recomposer
import app.brarivel.functions.StorageUtils

class MultiActionFunction1(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val handled = (arg as KeyEventNode).onKeyEvent(first as KeyInputEvent)
                val consumed = second as Ref.BooleanRef
                // z is true if the event was already consumed or this node handled it, and
                // returning !z tells the caller whether to continue. Example: consumed false and
                // handled true give z true, so the flag becomes true and false is returned.
                val z = if (!consumed.element && !handled) false else true
                consumed.element = z
                return !z
            }
            1 -> {
                val recomposer = first as Recomposer
                var cause = second as Throwable?
                var completionCause = arg as Throwable?
                synchronized(recomposer.stateLock) {
                    if (cause != null) {
                        if (completionCause != null) {
                            // A cancellation completion is dropped, and any other completion
                            // throwable is attached to cause as suppressed. When cause is null,
                            // nothing from the completion is recorded.
                            if (completionCause is CancellationException) {
                                completionCause = null
                            }
                            if (completionCause != null) {
                                StorageUtils.addSuppressedIfDifferent(cause, completionCause)
                            }
                        }
                    } else {
                        cause = null
                    }
                    recomposer.closeCause = cause
                    recomposer.state.updateState(null, Recomposer.State.ShutDown)
                }
                return Unit
            }
            else -> {
                val focusState = arg as FocusState
                val isFocused = focusState.isFocused()
                (second as MutableState<Any?>).value = isFocused
                val focused = focusState.isFocused()
                (first as Function1<Any?, Any?>).invoke(focused)
                return Unit
            }
        }
    }
}
