/*
 * Daily reminder settings: enabled flag, time of day, and calendar-add flag.
 */
package reminders2

import kotlinx.datetime.LocalTime

data class DailyReminder(
    val isEnabled: Boolean,
    val time: LocalTime,
    val isAddToCalendar: Boolean,
)
