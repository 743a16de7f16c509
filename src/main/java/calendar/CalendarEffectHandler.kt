/*
 * Carries out calendar side effects on the UI side.
 */
package calendar

import androidx.fragment.app.FragmentActivity
import app.common.dialogs.AlertDialogs
import app.brarivel.common.messages.UserMessage
import messagetypes.UserMessageType

class CalendarEffectHandler(
    private val messageHandler: AlertDialogs,
    private val activity: FragmentActivity,
    private val onFinish: () -> Unit,
) {
    suspend fun handle(effect: CalendarAction) {
        when (effect) {
            is CalendarAction.NavigateBack -> onFinish.invoke()

            is CalendarAction.ShowSuccessMessage -> {
                // The resource text needs the activity to resolve into a string, so it is
                // converted here and not in the view model.
                val message = effect.message.asString(activity)
                messageHandler.events.trySend(UserMessage(message, UserMessageType.SUCCESS))
            }
        }
    }
}
