/*
 * Holds the immutable UI state of the calendar screen: the check-in flag, the weekday headers, the
 * months and the day history groups.
 */
package app.calendar.listened

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CalendarScreenState(
    val isCheckInBeforeSession: Boolean = false,
    val weekDayHeaders: ImmutableList<WeekDayHeader> = persistentListOf(),
    val months: ImmutableList<MonthUiModel> = persistentListOf(),
    val history: ImmutableList<DayHistoryGroup> = persistentListOf()
)
