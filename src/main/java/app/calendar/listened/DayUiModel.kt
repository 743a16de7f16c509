/*
 * Describes one cell of a month grid. Padding cells from neighbouring months are built with only a
 * date, so every other field keeps its default.
 */
package app.calendar.listened

import app.brarivel.data.model.MoodEmojiTag
import java.time.LocalDate

internal data class DayUiModel(
    val date: LocalDate,
    val isInCurrentMonth: Boolean = false,
    val hasMeditation: Boolean = false,
    val moodEmojiTag: MoodEmojiTag? = null,
    val dayIndicator: Any? = null,
    val isInFuture: Boolean = false,
    val isToday: Boolean = false,
    val streakPosition: StreakPosition? = null,
    val weekBoundary: WeekBoundary = WeekBoundary.MIDDLE,
    val monthBoundary: MonthBoundary = MonthBoundary.MIDDLE,
)
