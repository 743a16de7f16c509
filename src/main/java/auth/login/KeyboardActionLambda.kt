/*
 * On a keyboard action, runs the handler on the sign-up email and moves focus to the requester
 * only if that email passes isFieldValid.
 */
package auth.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

class KeyboardActionLambda(private val onDone: FieldValidationHandler, private val fieldHolder: SignUpState, private val focusRequester: FocusRequester) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        val email = fieldHolder.email
        onDone.invoke(email)
        if (isFieldValid(email)) {
            focusRequester.requestFocus()
        }
    }
}
