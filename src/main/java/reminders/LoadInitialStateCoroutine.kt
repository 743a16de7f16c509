/*
 * Builds the first settings state for the reminders screen. It waits for the repository queue,
 * then reads the stored meditation reminder and the motivation preferences once and fills any gaps
 * with defaults. Next it overlays values kept in the saved-state handle from an unfinished
 * permission request. When such values exist, it records the change as pending. If the screen was
 * also waiting for a return from notification settings, the permission is checked again, and the
 * change is either resumed or dropped as denied.
 */
package reminders

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalTime
import prefs.observeKey
import reminders2.MotivationReminder
import utils.defaultReminderTime

class LoadInitialStateCoroutine(
    viewModel: RemindersViewModel,
) : suspend (CoroutineScope) -> Unit {

    private val viewModel: RemindersViewModel = viewModel

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait until the repository's queue has processed a task before reading the settings.
        val reminderRepository = viewModel.reminderRepository
        val task: suspend () -> Unit = {}
        val done = CompletableDeferred<Unit>()
        // done.complete runs inside the submitted task, so await() suspends until the queue has
        // actually executed it.
        reminderRepository.queue.submit { done.complete(task()) }
        done.await()

        val reminderStorage = viewModel.reminderStorage
        val meditationReminder = reminderStorage.meditationReminder()
        val preferences = reminderStorage.preferences
        // Each preference flow emits null while its key is absent, so a missing key falls through
        // to the defaults below and never to the getBoolean or getInt fallback.
        val motivationEnabled = preferences.observeKey("motivation_reminder_is_enabled") {
            if (it.contains("motivation_reminder_is_enabled")) it.getBoolean("motivation_reminder_is_enabled", true) else null
        }
        val motivationFrequency = preferences.observeKey("motivation_reminder_frequency") {
            if (it.contains("motivation_reminder_frequency")) it.getInt("motivation_reminder_frequency", 0) else null
        }
        val motivationStart = preferences.observeKey("motivation_reminder_start_time") {
            // Times are stored as seconds since midnight, so 32400 becomes 09:00.
            if (it.contains("motivation_reminder_start_time")) LocalTime.fromSecondOfDay(it.getInt("motivation_reminder_start_time", 0)) else null
        }
        val motivationEnd = preferences.observeKey("motivation_reminder_end_time") {
            if (it.contains("motivation_reminder_end_time")) LocalTime.fromSecondOfDay(it.getInt("motivation_reminder_end_time", 0)) else null
        }
        // A motivation reminder exists only when both the enabled flag and the frequency are
        // stored. A missing start or end time stays null and is defaulted later.
        val motivationReminder = combine(motivationEnabled, motivationFrequency, motivationStart, motivationEnd) { enabled, frequency, start, end ->
            if (enabled != null && frequency != null) MotivationReminder(enabled, frequency, start, end) else null
        }
        // first() takes one combined snapshot, so later preference changes do not reach this
        // state. With nothing stored, meditation is on, the calendar is off and the default time
        // is used. Frequency then defaults to 5 within a range of 1 to 10.
        val initial = combine(meditationReminder, motivationReminder) { meditation, motivation ->
            ReminderSettingsState.Content(
                meditationEnabled = meditation?.isEnabled ?: true,
                calendarEnabled = meditation?.addToCalendar ?: false,
                meditationTime = meditation?.time ?: defaultReminderTime(),
                motivationEnabled = motivation?.isEnabled ?: true,
                motivationFrequency = motivation?.frequency ?: 5,
                minFrequency = 1,
                maxFrequency = 10,
                motivationStartTime = motivation?.startTime ?: RemindersViewModel.DEFAULT_MOTIVATION_START,
                motivationEndTime = motivation?.endTime ?: RemindersViewModel.DEFAULT_MOTIVATION_END,
            )
        }.first()

        // Values saved while a permission request was pending override the stored ones.
        val restoreHandle = viewModel.savedStateHandle
        val restoredAwaiting = restoreHandle.get<Boolean>("awaitingPermissionMeditation")
        // Without the awaitingPermissionMeditation key there is nothing to restore, so the stored
        // values are shown unchanged.
        if (restoredAwaiting == null) {
            viewModel.updateState2 { initial }
            return
        }
        // The meditation flag always takes the restored value, while every other field takes its
        // restored key only when that key is present.
        val restoredReminders = initial.copy(
            meditationEnabled = restoredAwaiting,
            calendarEnabled = restoreHandle.get<Boolean>("awaitingPermissionCalendar") ?: initial.calendarEnabled,
            meditationTime = restoreHandle.get<Int>("awaitingPermissionMeditationTime")?.let { LocalTime.fromSecondOfDay(it) } ?: initial.meditationTime,
            motivationEnabled = restoreHandle.get<Boolean>("awaitingPermissionMotivation") ?: initial.motivationEnabled,
            motivationFrequency = restoreHandle.get<Int>("awaitingPermissionFrequency") ?: initial.motivationFrequency,
            motivationStartTime = restoreHandle.get<Int>("awaitingPermissionMotivationStart")?.let { LocalTime.fromSecondOfDay(it) } ?: initial.motivationStartTime,
            motivationEndTime = restoreHandle.get<Int>("awaitingPermissionMotivationEnd")?.let { LocalTime.fromSecondOfDay(it) } ?: initial.motivationEndTime,
        )
        viewModel.updateState2 { restoredReminders }
        // The pending change pairs the stored state, as the first value, with the restored one.
        viewModel.savePendingChange(PendingChange(initial, restoredReminders))
        val resumeHandle = viewModel.savedStateHandle
        val wasAwaitingSettingsReturn = resumeHandle.get<Boolean>("awaitingNotificationSettingsReturn") ?: false
        if (wasAwaitingSettingsReturn) {
            // The flag is reset before the check, so a later run of this loader does not handle
            // the same return again.
            resumeHandle.set("awaitingNotificationSettingsReturn", false)
            if (viewModel.permissionChecker.check()) {
                viewModel.resumeAfterPermission()
            } else {
                // On denial, permissionPending is cleared before onPermissionDenied runs.
                viewModel.permissionPending = false
                viewModel.onPermissionDenied()
            }
        }
    }
}
