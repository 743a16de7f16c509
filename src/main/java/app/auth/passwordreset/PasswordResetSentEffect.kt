/*
 * Turns a password-reset-sent event into a UI action on the given activity. show() dispatches on
 * the event type; its only case builds an email-client bottom sheet with the client list in its
 * arguments and shows it through the activity's fragment manager.
 */
package app.auth.passwordreset

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import emailclients.EmailClient
import emailclients.EmailClientsBottomSheet
import glide.AppNavigator

class PasswordResetSentEffect(
    private val event: PasswordResetSentEvent,
    private val handler: AppNavigator,
    private val activity: FragmentActivity,
) {
    internal fun show() = when (event) {
        is PasswordResetSentEvent.OpenEmailClientBottomSheet -> showEmailClientsBottomSheet(event.emailClients)
    }

    private fun showEmailClientsBottomSheet(emailClients: List<EmailClient>) {
        val bottomSheet = EmailClientsBottomSheet().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // that type.
                putParcelableArrayList("arg_email_clients", ArrayList(emailClients))
            }
        }
        bottomSheet.show(activity.supportFragmentManager, EmailClientsBottomSheet::class.simpleName)
    }
}
