/*
 * Writes the daily reminder's enabled flag, time and calendar option into shared preferences
 * together.
 */
package app.data.source

import androidx.core.content.edit
import app.brarivel.reminder.DailyReminder
import app.common.putLocalTime
import kotlinx.datetime.toJavaLocalTime

class SaveDailyReminderWork(
    private val store: StorageDataSource,
    private val reminder: DailyReminder,
) {
    suspend fun invoke() {
        // With commit = true the write is synchronous, so the settings are stored by the time
        // invoke returns.
        store.prefs.edit(commit = true) {
            putBoolean("daily_reminder_is_enabled", reminder.isEnabled)
            putLocalTime("daily_reminder_time", reminder.time.toJavaLocalTime())
            putBoolean("daily_reminder_add_to_calendar", reminder.isAddToCalendar)
        }
    }
}
