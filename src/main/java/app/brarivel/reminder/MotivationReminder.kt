package app.brarivel.reminder

import time.ReminderTime

/**
 * When loaded, frequency is above zero. An endTime earlier than startTime means the window crosses
 * midnight.
 */
data class MotivationReminder(
    val isEnabled: Boolean,
    val frequency: Int,
    val startTime: ReminderTime,
    val endTime: ReminderTime
)
