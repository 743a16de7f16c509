/*
 * Immutable screen state for the calendar. Every list defaults to empty, so the initial state
 * shows nothing until the view model fills it in.
 */
package calendar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CalendarScreenState(
    val isCheckInBeforeSession: Boolean = false,
    val weekDayHeaders: ImmutableList<WeekDayHeader> = persistentListOf(),
    val months: ImmutableList<MonthUiModel> = persistentListOf(),
    val history: ImmutableList<DayHistoryGroup> = persistentListOf(),
)
