/*
 * Turns off both the daily reminder and the motivation reminder, records the two matching
 * analytics events, cancels all scheduled notifications and then closes the screen. The steps run
 * in sequence inside one suspend call, and close comes last, after storage, analytics and
 * cancelling have all finished.
 */
package reminders

import app.brarivel.data.model.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reminders2.DailyReminder
import reminders2.MotivationReminder

internal class SaveDisabledAction(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same storage instance is used for both saves below.
        val storage = viewModel.storageDataSource;

        // Disable daily reminder
        val disabledReminder = DailyReminder(
            false,
            RemindersViewModel.DEFAULT_REMINDER_TIME,
            false
        )
        // The daily reminder is replaced with a disabled one that uses the default time.
        storage.saveDailyReminder(disabledReminder);

        // Disable motivation reminder
        val disabledMotivation = MotivationReminder(
            false,
            5,
            RemindersViewModel.MORNING_TIME,
            RemindersViewModel.EVENING_TIME
        )
        // Only this save is moved onto the IO dispatcher. The call suspends until it finishes, so
        // the analytics calls that follow run after it.
        withContext(Dispatchers.IO) {
            storage.saveMotivationReminder(disabledMotivation)
        };

        // Analytics
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.DailyRemindersDisabled());
        // Both disable events are tracked on every call, whatever the previous enabled state was.
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.MotivationalRemindersDisabled);

        // Cancel scheduled notifications: both reminders are stored as off now, so the schedulers
        // cancel their alarms and the boot receiver is disabled.
        viewModel.reminderScheduler.scheduleDailyReminder();
        viewModel.motivationReminderScheduler.scheduleMotivationReminders();
        viewModel.bootReceiverStateResolver();

        // Close
        viewModel.close(null);
    }
}
