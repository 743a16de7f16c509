/*
 * One-shot events for the password reset screen: show an error dialog, or move on after the email
 * is sent.
 */
package app.auth2

import app.brarivel.navigation.UiText

sealed class PasswordResetEvent {

    data class ShowError(val text: UiText.EmojiIcon) : PasswordResetEvent()
    data class ShowSuccess(val email: String) : PasswordResetEvent()

}
