/*
 * Returns the captured content with the meditation reminder toggle set; the state passed in is not
 * read.
 */
package reminders

import reminders.RemindersState.Content

private class ReminderEnabledUpdater(
    private val content: Content,
    private val enabled: Boolean,
) : (RemindersState) -> RemindersState {
    override fun invoke(s: RemindersState): RemindersState {
        return content.copy(
            meditationReminderEnabled = enabled
        )
    }
}
