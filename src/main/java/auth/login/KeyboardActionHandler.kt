/*
 * Handles the keyboard action on the email field. It passes the current email to the validation
 * callback, then calls a0_2.a with the controller only if that email passes isFieldValid.
 */
package auth.login

import androidx.compose.foundation.text.KeyboardActionScope
import c2.a0_2

internal class KeyboardActionHandler(
    private val onSubmit: FieldValidationHandler,
    private val state: SignInState,
    private val controller: a0_2,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        val email = state.email
        onSubmit(email)
        if (email.isFieldValid()) a0_2.a(controller)
    }
}
