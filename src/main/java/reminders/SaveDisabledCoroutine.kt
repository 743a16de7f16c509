/*
 * Suspend block that turns reminders off. It saves disabled daily and motivation reminders with
 * default times, tracks both disabled analytics events, cancels all reminder notifications and
 * then calls close on the view model with null.
 */
package reminders

import app.brarivel.data.model.AnalyticsEvent
import defaults.ReminderDefaults
import kotlinx.coroutines.CoroutineScope
import app.brarivel.reminder.DailyReminder
import app.brarivel.reminder.MotivationReminder

class SaveDisabledCoroutine(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storageDataSource.saveDailyReminder(DailyReminder(false, ReminderDefaults.dailyReminderTime(), false))
        viewModel.storageDataSource.saveMotivationReminder(
            MotivationReminder(false, 5, RemindersViewModel.DEFAULT_REMINDER_TIME, RemindersViewModel.BEDTIME_REMINDER_TIME)
        )
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.DailyRemindersDisabled())
        val disabled = AnalyticsEvent.MotivationalRemindersDisabled
        viewModel.metricsRepository.trackEvent(disabled)
        viewModel.reminderNotifications.cancelAll()
        viewModel.close(null)
    }
}
