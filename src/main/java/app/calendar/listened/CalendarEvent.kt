/*
 * Defines the one-off events the calendar view model emits: go back, or show a success message.
 */
package app.calendar.listened

import common.UiText

sealed class CalendarEvent {
    data object NavigateBack : CalendarEvent()
    data class ShowSuccessMessage(val message: UiText.Message) : CalendarEvent()
}
