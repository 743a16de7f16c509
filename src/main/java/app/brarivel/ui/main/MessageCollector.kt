/*
 * Turns each emitted UserMessage into a UserMessageDialogFragment on MainActivity. Messages that
 * arrive while the activity is finishing, destroyed or after its state is saved are dropped, not
 * queued. A new message replaces any dialog already shown under the same tag.
 */
package app.brarivel.ui.main

import android.os.Bundle
import app.brarivel.common.messages.UserMessage
import app.brarivel.common.messages.UserMessageDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(private val activity: MainActivity) : FlowCollector<UserMessage> {
    override suspend fun emit(value: UserMessage) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // Showing a fragment after state is saved would throw, so the message is dropped here.
        if (activity.supportFragmentManager.isStateSaved) {
            return
        }

        // The lookup uses the class simple name, the same tag used by show below, so at most one
        // message dialog exists.
        activity.supportFragmentManager
            .findFragmentByTag(UserMessageDialogFragment::class.java.simpleName)
            ?.let { it as? UserMessageDialogFragment }
            ?.dismissAllowingStateLoss()

        UserMessageDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_MESSAGE", value)
                }
            }
            .let {
                // Covers the case where state is saved between the check above and show; other
                // IllegalStateExceptions are rethrown.
                try {
                    it.show(activity.supportFragmentManager, it::class.java.simpleName)
                } catch (e: IllegalStateException) {
                    if (e.message?.contains("onSaveInstanceState") == true) {
                        // state is already saved, the message is dropped
                    } else {
                        throw e
                    }
                }
            }
    }
}
