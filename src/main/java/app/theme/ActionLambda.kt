/*
 * Bundles two small callbacks in one function class that also carries the two captured values they
 * use, target and dismissAction. The kind chosen at construction decides how those captured values
 * are cast and used.
 */
package app.theme

import app.brarivel.data.model.TextField
import app.brarivel.lookup.ValidationResult
import app.account.AccountEditState

// Two small lambdas sharing one class; [kind] selects which one runs.
class ActionLambda(val kind: Int, val target: Any?, val dismissAction: Any?) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            // Calls x(false) on the target first, then a() on dismissAction only when it is not
            // null.
            0 -> {
                (target as c2.o_2).x(false)
                (dismissAction as z2.v2_2?)?.a()
                return Unit
            }
            else -> {
                // Returns a new edit-password state with every field unchanged except the
                // new-password field, whose error becomes the validation result's message.
                return (target as AccountEditState.EditPassword).copy(
                    newPasswordField = target.newPasswordField.copy(
                        error = (dismissAction as ValidationResult).errorMessage
                    )
                )
            }
        }
    }
}
