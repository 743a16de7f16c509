/*
 * Writes a MotivationReminder's enabled flag, frequency and start and end times to shared
 * preferences in one synchronous commit, with the times written through putLocalTime. Code that
 * reads these settings back must use the same key strings as Keys.
 */
package app.data.source

import androidx.core.content.edit
import app.common.putLocalTime
import app.brarivel.reminder.MotivationReminder

class SaveMotivationReminderAction(private val storage: StorageDataSource) {
    operator fun invoke(settings: MotivationReminder) {
        storage.prefs.edit(commit = true) {
            putBoolean(Keys.IS_ENABLED, settings.isEnabled)
            putInt(Keys.FREQUENCY, settings.frequency)
            putLocalTime(Keys.START_TIME, settings.startTime.time)
            putLocalTime(Keys.END_TIME, settings.endTime.time)
        }
    }

    private object Keys {
        const val IS_ENABLED = "motivation_reminder_is_enabled"
        const val FREQUENCY = "motivation_reminder_frequency"
        const val START_TIME = "motivation_reminder_start_time"
        const val END_TIME = "motivation_reminder_end_time"
    }
}
