/*
 * Used by the re-authentication view model when the password is blank: marks the password field
 * as required, keeping the entered text.
 */
package app.input

import app.brarivel.R
import app.brarivel.navigation.UiText
import app.reauth.ZenmeZaState

internal object InputErrorMapper : (ZenmeZaState) -> ZenmeZaState {

    override fun invoke(state: ZenmeZaState): ZenmeZaState =
        state.copy(passwordField = state.passwordField.copy(error = UiText.EmojiIcon(R.string.error_messages_fieldCannotBeEmpty)))
}
