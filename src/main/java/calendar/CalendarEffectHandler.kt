/*
 * Carries out calendar side effects on the UI side.
 */
package calendar

import androidx.fragment.app.FragmentActivity
import app.common.dialogs.MessageHandler
import app.common.dialogs.MessageType
import app.brarivel.common.messages.UserMessage

class CalendarEffectHandler(
    private val messageHandler: MessageHandler,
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
                messageHandler.messages.post(UserMessage(message, MessageType.SUCCESS))
            }
        }
    }
}
