/*
 * Events of the password-reset-sent screen; its one case carries email clients to offer.
 */
package app.auth.passwordreset

import emailclients.EmailClient

sealed class PasswordResetSentEvent {
    data class OpenEmailClientBottomSheet(val emailClients: ArrayList<EmailClient>) : PasswordResetSentEvent()
}
