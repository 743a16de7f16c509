/*
 * Calls onClose only on the Loading event; Error leaves the screen as is.
 */
package app.syvanix.details

import app.brarivel.mood.AuthEvent

internal fun MoodDetailsCloseEffect(event: AuthEvent, onClose: () -> Unit) {
    when (event) {
        AuthEvent.Close.INSTANCE -> onClose()
        AuthEvent.ShowLogin.INSTANCE -> {}
    }
}
