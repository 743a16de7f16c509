/*
 * Motivation reminder settings: enabled flag, reminders per window, and window start and end
 * times.
 */
package reminders2

import kotlinx.datetime.LocalTime

data class MotivationReminder(
    val isEnabled: Boolean,
    val frequency: Int,
    val startTime: LocalTime,
    val endTime: LocalTime,
)
