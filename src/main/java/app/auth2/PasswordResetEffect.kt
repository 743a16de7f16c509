/*
 * Turns password reset events into UI actions. Errors appear as a message dialog, with their text
 * resolved against the activity. On success the keyboard is hidden and the app navigates to the
 * "sent" route, with the email in the path.
 */
package app.auth2

import androidx.fragment.app.FragmentActivity
import app.common.dialogs.AlertDialogs
import app.util.ext.hideKeyboard
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.navigation.UiText

class PasswordResetEffect(
    private val alertDialogs: AlertDialogs,
    private val activity: FragmentActivity,
    private val navigator: NavigationCoordinator,
) {

    operator fun invoke(event: PasswordResetEvent)  {
        when (event) {
            is PasswordResetEvent.ShowError -> showError(event.text)
            is PasswordResetEvent.ShowSuccess -> showSuccess(event.email)
        }
    }

    private fun showError(text: UiText.EmojiIcon) {
        alertDialogs.showMessage(activity, text.asString(activity))
    }

    private fun showSuccess(email: String) {
        activity.hideKeyboard()
        // Navigation is skipped without notice when no nav controller is current.
        val controller = navigator.currentNavController ?: return
        controller.navigate("restorePassword/sent/$email")
    }
}
