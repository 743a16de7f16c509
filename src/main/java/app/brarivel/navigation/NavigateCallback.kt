/*
 * Dispatches on kind to five callbacks bound to target: setting navigation options that pop up to
 * a route, saving a node's bounds relative to the layout root into a state, passing a payment
 * result or an error to its handler, and appending text to a TextFieldState.
 */
package app.brarivel.navigation

import androidx.navigation.NavOptionsBuilder
import geometry.Rect
import kotlin.jvm.internal.findRootCoordinates
import layout.LayoutCoordinates
import ru.quasavia.sdk.ui.PaymentActivity
import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel
import runtime.MutableState
import textinput.TextFieldState

class NavigateCallback(val target: Any?, val kind: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops up to the route named by target; launchSingleTop then keeps a single copy
                // of the destination, and restoreState brings back its saved state.
                builder.popUpTo(target as String, SubscriptionNavBlocks(1))
                builder.launchSingleTop = true
                builder.restoreState = true
                Unit
            }
            1 -> {
                val coordinates = p1 as LayoutCoordinates
                // The bounds are in root coordinates, and clipBounds is true, so clipped parts are
                // left out.
                val bounds = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Rect>).value = bounds
                Unit
            }
            2 -> PaymentActivity.handleResult(target as PaymentActivity, p1 as Boolean)
            3 -> {
                val newValue = p1 as String
                val state = target as TextFieldState
                val buffer = state.startEdit()
                try {
                    // Appends the new value at the end of the current text
                    buffer.insert(buffer.length, newValue)
                    state.commitEdit(buffer)
                } finally {
                    // finishEditing runs in finally, so the edit session ends even when insert or
                    // commit throws.
                    state.finishEditing()
                }
                Unit
            }
            else -> PaymentOptionsViewModel.handleError(target as PaymentOptionsViewModel, p1 as Throwable)
        }
    }
}
