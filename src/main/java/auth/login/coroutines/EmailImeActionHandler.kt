/*
 * Keyboard action for the email field that hands state.email to onSubmit. It then clears focus
 * only if isFieldValid accepts the field, so an invalid entry keeps focus.
 */
package auth.login.coroutines

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class EmailImeActionHandler(
    val onSubmit: SignInFieldHandler,
    val state: SignUpState,
    val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        state.email.let { field ->
            onSubmit(field)
            if (isFieldValid(field)) {
                focusManager.clearFocus()
            }
        }
    }
}
