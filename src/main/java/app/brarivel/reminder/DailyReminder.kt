package app.brarivel.reminder

import time.ReminderTime

/**
 * Built only when a reminder time is stored. The enabled and calendar flags default to false.
 */
data class DailyReminder(
    val isEnabled: Boolean,
    val time: ReminderTime,
    val isAddToCalendar: Boolean
)
