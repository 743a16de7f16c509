/*
 * Runs a save as one coroutine body: the given block runs first, then the same settings state is
 * persisted, tracked for daily and motivational reminders and inserted into the calendar, whose
 * outcome closes the view model.
 */
package reminders

import kotlinx.coroutines.CoroutineScope

class LaunchSaveCoroutine(
    block: suspend () -> Unit,
    viewModel: RemindersViewModel,
    state: ReminderState.Content,
) : suspend (CoroutineScope) -> Unit {

    private val block: suspend () -> Unit = block
    private val viewModel: RemindersViewModel = viewModel
    private val state: ReminderState.Content = state

    override suspend fun invoke(scope: CoroutineScope) {
        block()
        viewModel.persistReminders(state)
        viewModel.trackDailyReminders(state)
        viewModel.trackMotivationalReminders(state)
        val outcome = viewModel.insertCalendarReminder(state)
        viewModel.close(outcome)
    }
}
