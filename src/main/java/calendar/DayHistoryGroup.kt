/*
 * Holds one day's history for display: its date, an Int key, a UiText label, the immutable list of
 * entries, and an optional streak position.
 */
package calendar

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import app.brarivel.navigation.UiText

data class DayHistoryGroup(
    val localDate: LocalDate,
    val key: Int,
    val label: UiText,
    val entries: ImmutableList<HistoryEntry>,
    val streakPosition: CalendarMood?,
)
