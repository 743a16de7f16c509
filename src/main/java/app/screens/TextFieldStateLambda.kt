/*
 * Dispatches a single-argument callback by kind. Kind 0 runs a callback when a completion cause
 * arrives, unless the sheet is dismissed. Kind 1 passes focus for the second sign-up field to the
 * handler. Any other kind returns a sign-up state with an email error set.
 */
package app.screens

import app.brarivel.data.model.TextField
import kotlin.Unit
import signup.FieldFocusHandler
import signup.SignUpFields
import signup.SignUpScreenState
import signup.SignUpViewModel
import app.auth.errors.UiTextException

/* lambda class shared by several single-argument lambdas, selected by kind */
class TextFieldStateLambda(val kind: Int, val owner: Any, val arg: Any) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val cause = p1 as Throwable?
                if (!(owner as SheetState).isDismissed) {
                    (arg as () -> Unit).invoke()
                }
                return Unit
            }
            1 -> {
                val b = p1 as Boolean
                val b1: TextField = (arg as SignUpFields).second
                (owner as FieldFocusHandler).invoke(b1, b)
                return Unit
            }
            else -> {
                val it = p1 as SignUpScreenState
                val b = owner as SignUpViewModel
                // Puts the exception's text on the email field as its error and makes the email
                // key the active field. The result is based on the view model's current value, not
                // the passed state.
                return b.value.copy(
                    signUpState = b.value.signUpState.copy(
                        email = b.value.signUpState.email.copy(error = (arg as UiTextException).text),
                        activeFieldKey = b.value.signUpState.email.key
                    )
                )
            }
        }
    }
}
