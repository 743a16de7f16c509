/*
 * Keyboard action for the name field that passes state.name to onSubmit. It clears focus only when
 * isFieldValid accepts the field, so focus stays on an invalid field.
 */
package auth.login.coroutines

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class NameImeActionHandler(
    val onSubmit: SignInFieldHandler,
    val state: SignUpState,
    val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        state.name.let { field ->
            onSubmit(field)
            if (isFieldValid(field)) {
                focusManager.clearFocus()
            }
        }
    }
}
