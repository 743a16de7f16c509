/*
 * Reads the motivation reminder settings from the preferences of a storage source and builds a
 * MotivationReminder. It returns null when the settings are incomplete.
 */
package app.brarivel.reminder

import app.common.getLocalTimePref
import app.content.strapi.StorageDataSource
import time.ReminderTime

class MotivationReminderLoader {
    /**
     * getMotivationReminder casts this to StorageDataSource, so the loader only works when it
     * holds one.
     */
    var source: Any

    constructor(storageDataSource: StorageDataSource) {
        source = storageDataSource
    }

    constructor(source: Any) {
        this.source = source
    }

    fun getMotivationReminder() : MotivationReminder? {
        val prefs = (this.source as StorageDataSource).prefs
        val isEnabled = prefs.getBoolean("motivation_reminder_is_enabled", false)
        val frequency = prefs.getInt("motivation_reminder_frequency", -1)
        val startLocalTime = prefs.getLocalTimePref("motivation_reminder_start_time")
        val startTime: ReminderTime? = if (startLocalTime != null) ReminderTime(startLocalTime) else null
        val endLocalTime = prefs.getLocalTimePref("motivation_reminder_end_time")
        val endTime: ReminderTime? = if (endLocalTime != null) ReminderTime(endLocalTime) else null
        // A missing frequency reads as -1, so it returns null like a missing time. A disabled
        // reminder with complete settings is still returned.
        if (frequency <= 0 || startTime == null || endTime == null) {
            return null
        }
        return MotivationReminder(isEnabled, frequency, startTime, endTime)
    }
}
