/*
 * Dispatches on kind to one of eight zero-argument actions on target. Examples include clearing a
 * Boolean state, removing a listener registration, running a MultiCaseThunk and fetching the
 * InputMethodManager. The cast on target must match the kind, or it throws ClassCastException.
 */
package app.brarivel.ui2

import android.view.inputmethod.InputMethodManager
import input.InputHost
import layoutnode.NodeInvalidation
import listeners.Registration
import ru.quasavia.sdk.ui.dialogs.IntentApiThreeDsDialogFragment
import ru.quasavia.sdk.ui.dialogs.PaymentTPayFragment
import state.MutableValue
import text.FieldState

class DialogDismissAction(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FloatWrapper.factory.of(((this.target as Function0<*>).invoke() as Number).toFloat())
            1 -> {
                val session = (this.target as FieldState).session
                // A FieldState with no session is left untouched, and the result is Unit either
                // way.
                if (session != null) {
                    NodeInvalidation.invalidate(session)
                }
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (this.target as MutableValue<Boolean>).value = false
                Unit
            }
            3 -> IntentApiThreeDsDialogFragment.f(this.target as IntentApiThreeDsDialogFragment)
            4 -> PaymentTPayFragment.k(this.target as PaymentTPayFragment)
            5 -> {
                (this.target as Registration).remove()
                Unit
            }
            6 -> {
                (this.target as MultiCaseThunk).invoke()
                Unit
            }
            else -> {
                val systemService = (this.target as InputHost).view.context.getSystemService("input_method")
                systemService as InputMethodManager
            }
        }
    }
}
