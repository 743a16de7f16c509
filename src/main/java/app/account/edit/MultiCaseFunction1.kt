/*
 * Runs one of six unrelated callback bodies, each casting the captured value and the argument to
 * the types it expects. Kind 0 finishes phone code confirmation on a NavController, 1 collects
 * prefetch states during a node traversal, and 2 handles a text field value change. Kind 3
 * increments a usage counter, 4 writes the argument into a MutableState, and any other kind copies
 * profile fields into a state. Pairing a kind with the wrong captured type fails with a
 * ClassCastException.
 */
package app.account.edit

import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import app.brarivel.data.model.Dictor
import components.UsageCounter
import syritec.SyriTecState
import effects.CounterEffect
import kotlin.jvm.internal.Ref
import textfield.HandleState
import textfield.TextFieldEditState

// Bodies of several unrelated one-argument lambdas sharing one class:
// `kind` selects the body, `captured` holds the value it closes over.
class MultiCaseFunction1(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val controller = captured as NavController
                // The flag is written to the previous entry before popBackStack, because that
                // entry becomes current afterwards and reads the result.
                controller.previousBackStackEntry?.savedStateHandle?.set("phoneCodeVerified", true)
                controller.popBackStack()
                Unit
            }
            1 -> {
                val node = p0 as TraversablePrefetchStateNode
                val prefetchState = node.D
                val results = captured as Ref.ObjectRef<MutableList<Any?>?>
                // Creates the list on the first match and appends on later ones, then writes it
                // back to the shared reference. Returning SkipSubtreeAndContinueTraversal stops
                // descent below a match but keeps visiting siblings.
                var list = results.element
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = mutableListOf(prefetchState)
                }
                results.element = list
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            2 -> {
                val value = p0 as TextFieldValue
                val state = captured as TextFieldEditState
                // Only a change of text clears the handle and hides the floating toolbar, or the
                // cursor handle when no toolbar is shown. A selection-only change keeps them, but
                // highlights are reset in both cases.
                if (value.text != state.untransformedText?.text) {
                    state.handleState.value = HandleState.None
                    if (state.showFloatingToolbar.value) {
                        state.showFloatingToolbar.value = false
                    } else {
                        state.showCursorHandle.value = false
                    }
                }
                state.updateSelectionHighlight(TextRange.Zero)
                state.updateDeletionHighlight(TextRange.Zero)
                state.onValueChange.invoke(value)
                state.recomposeScope.invalidate()
                Unit
            }
            3 -> {
                val counter = captured as UsageCounter
                val count = counter.count
                // The counter is incremented before the Release effect is built for the same
                // counter.
                count.intValue = count.intValue + 1
                CounterEffect.Release(counter)
            }
            4 -> {
                (captured as MutableState<Any?>).value = p0
                Unit
            }
            else -> {
                val state = p0 as SyriTecState
                val dictor = captured as Dictor
                // A null bio becomes an empty string, while avatar and name are copied unchanged.
                state.copy(dictor.avatar, dictor.name, dictor.bio ?: "")
            }
        }
    }
}
