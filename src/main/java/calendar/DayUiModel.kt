/*
 * Describes one calendar cell: its date, its month and time flags, its activity markers, an
 * optional mood tag, and its streak and boundary positions, which StreakLineDrawer uses.
 */
package calendar

import app.brarivel.data.model.MoodEmojiTag
import java.time.LocalDate

data class DayUiModel(
    val date: LocalDate,
    val isInCurrentMonth: Boolean,
    val hasMeditation: Boolean,
    val moodEmojiTag: MoodEmojiTag?,
    val hasHarmfulHabit: Boolean,
    val isInFuture: Boolean,
    val isToday: Boolean,
    val streakPosition: CalendarMood?,
    val weekBoundary: WeekPosition,
    val monthBoundary: MonthPosition,
) {
    /**
     * Builds a blank cell for a date. Every flag is false, there is no mood and no streak, and
     * both boundaries are MIDDLE, so the streak drawer never includes it in a run.
     */
    constructor(date: LocalDate) : this(
        date = date,
        isInCurrentMonth = false,
        hasMeditation = false,
        moodEmojiTag = null,
        hasHarmfulHabit = false,
        isInFuture = false,
        isToday = false,
        streakPosition = null,
        weekBoundary = WeekPosition.MIDDLE,
        monthBoundary = MonthPosition.MIDDLE,
    )
}
