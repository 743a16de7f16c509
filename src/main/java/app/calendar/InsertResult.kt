/*
 * Outcomes of creating the daily reminder event; only Inserted carries the new event id.
 */
package app.calendar

sealed interface InsertResult {
    data object NoPermission : InsertResult

    data object NoWritableCalendar : InsertResult

    data class Inserted(val eventId: Long) : InsertResult

    data class Failed(val error: RuntimeException? = null) : InsertResult
}
