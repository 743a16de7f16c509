/*
 * Holds the motivation reminder's on/off flag, reminders per window, and window bounds.
 */
package app.brarivel.reminder

import kotlinx.datetime.LocalTime

data class MotivationReminder(
    val isEnabled: Boolean,
    val frequency: Int,
    val startTime: LocalTime,
    val endTime: LocalTime
)
