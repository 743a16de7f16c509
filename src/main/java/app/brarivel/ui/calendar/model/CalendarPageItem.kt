/*
 * Models the rows of a calendar page as one sealed hierarchy: a calendar grid spanning a range of
 * months with day items keyed by date, title and date headers, and history entries for meditations
 * and moods. Each subtype passes its own layout resource to layoutId in its constructor, so a
 * row's layout follows from its kind alone.
 */
package app.brarivel.ui.calendar.model

import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import java.time.LocalDate
import java.time.YearMonth

sealed class CalendarPageItem(val layoutId: Int) {
    /**
     * A date with no key in days has no CalendarDayItem.
     */
    class CalendarItem(
        val firstMonth: YearMonth,
        val lastMonth: YearMonth,
        val days: Map<LocalDate, CalendarDayItem>
    ) : CalendarPageItem(R.layout.item_calendar_calendar)

    class TitleItem(val text: String) : CalendarPageItem(R.layout.item_calendar_title)
    class HistoryDateItem(val text: String) : CalendarPageItem(R.layout.item_calendar_history_date)
    class HistoryMeditationItem(val image: String, val title: String, val subtitle: String) :
        CalendarPageItem(R.layout.item_calendar_history_meditation)

    class HistoryMoodItem(
        val imageEmoji: MoodEmojiTag?,
        val title: String,
        val tags: List<MoodTag>,
        val comment: String?
    ) : CalendarPageItem(R.layout.item_calendar_history_mood)
}
