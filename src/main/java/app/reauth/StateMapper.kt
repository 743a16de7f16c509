/*
 * Used by the view model when Firebase rejects the password. The copy keeps the entered text, and
 * the result holds only the updated password field.
 */
package app.reauth

import app.brarivel.R
import app.brarivel.navigation.UiText

// Marks the password field with the wrong-password error.
internal object StateMapper : (ZenmeZaState) -> ZenmeZaState {

    override fun invoke(state: ZenmeZaState): ZenmeZaState {
        val passwordField = state.passwordField.copy(
            error = UiText.EmojiIcon(R.string.auth_password_error_wrong_password)
        )
        return ZenmeZaState(passwordField = passwordField)
    }
}
