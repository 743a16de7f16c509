/*
 * Maps any reminders state to the captured content with its calendar flag replaced.
 */
package reminders

import reminders.RemindersState.Content

private class ComponentUpdater(
    private val calendarEnabled: Boolean,
    private val updatedContent: Content,
) : (RemindersState) -> RemindersState {

    override fun invoke(s: RemindersState): RemindersState {
        // The incoming state is not read.
        return updatedContent.copy(addedToCalendar = calendarEnabled)
    }
}
