/*
 * Turns calendar events into UI actions: a success event resolves its text against the activity
 * and shows it through the dialog helper as a success message; every other event calls onDismiss.
 */
package app.calendar.listened

import androidx.fragment.app.FragmentActivity
import app.brarivel.common.messages.UserMessage
import messages.DialogHelper
import messages.MessageType

fun CalendarScreenEffect(
    messenger: DialogHelper,
    activity: FragmentActivity,
    onDismiss: () -> Unit,
): suspend (CalendarEvent) -> Unit = { event ->
    when (event) {
        is CalendarEvent.ShowSuccessMessage ->
            messenger.show(UserMessage(event.message.resolve(activity), MessageType.SUCCESS))
        else -> onDismiss()
    }
}
