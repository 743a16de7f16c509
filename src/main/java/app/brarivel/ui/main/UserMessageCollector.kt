/*
 * Turns each emitted UserMessage into a UserMessageDialogFragment on MainActivity, replacing any
 * dialog already shown under the shared tag. Messages are dropped when the activity is finishing,
 * destroyed or has saved its state.
 */
package app.brarivel.ui.main

import android.os.Bundle
import app.brarivel.common.messages.UserMessage
import app.brarivel.common.messages.UserMessageDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class UserMessageCollector(
    private val activity: MainActivity
) : FlowCollector<UserMessage> {
    override suspend fun emit(message: UserMessage) {
        // Checking isStateSaved up front handles the usual case without an exception; the catch
        // below handles only what slips past this check.
        if (
            activity.isFinishing
            || activity.isDestroyed
            || activity.supportFragmentManager.isStateSaved
        ) {
            return
        }

        val fragment = activity.supportFragmentManager.findFragmentByTag("UserMessageDialogFragment")
        if (fragment != null) {
            (fragment as? UserMessageDialogFragment)
                ?.dismissAllowingStateLoss()
        }
        val messageDialog = UserMessageDialogFragment().apply {
            arguments = Bundle().apply {
                // Passing the message as a Parcelable argument lets it survive the fragment being
                // recreated.
                putParcelable("ARG_MESSAGE", message)
            }
        }
        try {
            messageDialog.show(activity.supportFragmentManager, "UserMessageDialogFragment")
        } catch (e: IllegalStateException) {
            // Showing after the state was saved is ignored
            if (e.message?.contains("onSaveInstanceState") != true) {
                throw e
            }
        }
    }
}
