/*
 * One-off side effects that the calendar view model sends to its effect handler. The success
 * message carries a resource text that is turned into a string only when it is handled.
 */
package calendar

import app.brarivel.navigation.UiText

sealed class CalendarAction {
    data object NavigateBack : CalendarAction()
    data class ShowSuccessMessage(val message: UiText) : CalendarAction()
}
