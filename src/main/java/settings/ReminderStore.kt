/*
 * The stored daily reminder, read from the daily_reminder_* preferences; null while no time is
 * stored.
 */
package settings

import app.common.getLocalTimePref
import app.content.strapi.StorageDataSource
import kotlinx.datetime.toKotlinLocalTime
import reminders2.DailyReminder

class ReminderStore(private val storageDataSource: StorageDataSource) {
    val dailyReminder: DailyReminder?
        get() {
            val prefs = storageDataSource.prefs
            val time = prefs.getLocalTimePref("daily_reminder_time") ?: return null
            return DailyReminder(
                prefs.getBoolean("daily_reminder_is_enabled", false),
                time.toKotlinLocalTime(),
                prefs.getBoolean("daily_reminder_add_to_calendar", false),
            )
        }
}
