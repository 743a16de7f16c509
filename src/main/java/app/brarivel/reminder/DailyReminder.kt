/*
 * Holds the daily reminder's on/off flag, time of day and calendar choice.
 */
package app.brarivel.reminder

import kotlinx.datetime.LocalTime

data class DailyReminder(
    val isEnabled: Boolean,
    val time: LocalTime,
    val isAddToCalendar: Boolean
)
