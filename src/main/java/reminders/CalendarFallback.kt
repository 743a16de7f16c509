/*
 * Holds a title and a start and end time in milliseconds.
 */
package reminders

data class CalendarFallback(
    val title: String,
    val startTimeMs: Long,
    val endTimeMs: Long
)
