/*
 * Builds the calendar screen state from listened entries and mood diary records: locale-ordered
 * week-day headers, one grid per month from the selected month up to the current month, and a
 * per-day history list. Every instant is converted to a local date in the system time zone, so
 * grid cells, moods and history groups all agree on which day an entry belongs to. A grid cell
 * shows only the latest mood of its day, while the history shows every mood. The builder keeps no
 * state, so each call rebuilds everything and copies it into the given state.
 */
package app.brarivel.ui2

import android.text.format.DateUtils
import app.brarivel.data.model.Mood
import calendar.CalendarScreenState
import calendar.CalendarViewModel
import calendar.DayHistoryGroup
import calendar.DayUiModel
import calendar.ListenedContentEntry
import calendar.MonthPosition
import calendar.MonthUiModel
import calendar.MoodItem
import calendar.ReverseDateComparator
import calendar.WeekDayHeader
import calendar.WeekPosition
import calendar.HistoryEntry
import kotlinx.collections.immutable.toImmutableList
import app.brarivel.navigation.UiText
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

internal class CalendarStateBuilder {
    operator fun invoke(
        state: CalendarScreenState,
        calendar: CalendarViewModel,
        selectedYearMonth: LocalDate,
        listened: List<ListenedContentEntry>,
        moods: List<Mood>,
        showHarmfulMoods: Boolean,
    ): CalendarScreenState {
        val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // The ordinal doubles as the rotation count. For example, a Sunday-first locale gives 6,
        // so dropping six entries leaves SUNDAY, and the first six entries, Monday to Saturday,
        // are appended after it.
        val startingFromDay = firstDayOfWeek.ordinal
        // Week days rotated so that the locale's first day of the week comes first
        val weekDays = DayOfWeek.entries.drop(startingFromDay) + DayOfWeek.entries.take(startingFromDay)
        val weekDayHeaders = weekDays.map { weekDay ->
            WeekDayHeader(
                weekDay,
                UiText.LabelText(
                    weekDay.getDisplayName(TextStyle.NARROW, Locale.getDefault())
                )
            )
        }.toImmutableList()

        val today = LocalDate.now()

        // This is the set of local days with at least one listened entry and drives
        // hasCompletedContent.
        val withMeditation = listened.map {
            it.date.atZone(ZoneId.systemDefault()).toLocalDate()
        }.toSet()

        // Records without a mood are dropped here, so they never set a day's mood or harmful flag.
        val dayToMoods = moods.filter { it.mood != null }
            .groupBy { it.timestamp.atZone(ZoneId.systemDefault()).toLocalDate() }

        // Only the newest record per day wins. For example, entries at 9:00 and 21:00 on one day
        // leave the 21:00 mood.
        val withMood = dayToMoods.mapValues { it.value.maxBy { mood -> mood.timestamp } }

        // The harmful flag depends only on the day's newest mood record, and it is empty unless
        // showHarmfulMoods is set.
        val withHarmfulMood = if (showHarmfulMoods) {
            withMood.filterValues { it.hasHarmfulHabitTag }.keys
        } else {
            emptySet()
        }

        val rangePositions = CalendarViewModel
            .buildRangePositions(listened)

        val months = calendar.run {
            val calendarStart = selectedYearMonth

            val calendarEnd = YearMonth.from(today)

            // This yields each month from the selected one through the current month inclusive.
            // For example, a March start and a May end give March, April and May. A start after
            // the current month yields no months.
            generateSequence(YearMonth.from(calendarStart).takeIf { !it.isAfter(calendarEnd) }) {
                if (calendarEnd.isAfter(it)) it.plusMonths(1) else null
            }.map { month ->
                val firstDayOfMonth = month.atDay(1)
                val daysInMonth = month.lengthOfMonth()
                // This maps Monday to 0 through Sunday to 6, matching DayOfWeek ordinals, so it
                // can be compared with startingFromDay.
                val firstDayOfMonthWeekDayOffset = (firstDayOfMonth.dayOfWeek.value - 1) % 7
                // This counts the leading cells before day 1. For example, with a Sunday-first
                // locale (6) and a month starting on Wednesday (2), (2 - 6 + 7) % 7 = 3 fills
                // Sunday, Monday and Tuesday.
                val daysBeforeFirst = (firstDayOfMonthWeekDayOffset - startingFromDay + 7) % 7

                val days = mutableListOf<DayUiModel>().apply {
                    // Leading cells hold the previous month's dates in ascending order and carry
                    // only a date. With i = 0, the date is daysBeforeFirst days before day 1.
                    repeat(daysBeforeFirst) { i ->
                        add(
                            DayUiModel(
                                date = firstDayOfMonth
                                    .minusDays((daysBeforeFirst - i).toLong()),
                            )
                        )
                    }
                    val today = LocalDate.now()
                    for (day in 1..daysInMonth) {
                        val date = month.atDay(day)
                        val hasCompletedMeditation = date in withMeditation
                        val dayMood = withMood[date]?.mood
                        val hasHarmfulMood = date in withHarmfulMood
                        val isFuture = date.isAfter(today)
                        val isToday = date == today
                        // This is the cell's column in the rotated week, where 0 is the locale's
                        // first day and 6 its last. It is used to shape row-edge rendering.
                        val weekPosition = when (((date.dayOfWeek.value - 1) % 7 - startingFromDay + 7) % 7) {
                            0 -> WeekPosition.FIRST
                            6 -> WeekPosition.LAST
                            else -> WeekPosition.MIDDLE
                        }
                        val monthPosition =
                            if (date == month.atDay(1)) {
                                MonthPosition.FIRST
                            } else if (date == month.atEndOfMonth()) {
                                MonthPosition.LAST
                            } else {
                                MonthPosition.MIDDLE
                            }
                        add(
                            DayUiModel(
                                date = date,
                                isInCurrentMonth = true,
                                hasMeditation = hasCompletedMeditation,
                                moodEmojiTag = dayMood,
                                hasHarmfulHabit = hasHarmfulMood,
                                isInFuture = isFuture,
                                isToday = isToday,
                                streakPosition = rangePositions[date],
                                weekBoundary = weekPosition,
                                monthBoundary = monthPosition
                            )
                        )
                    }
                    // Trailing cells complete the last row. For example, 3 leading cells plus 31
                    // days give 34, so one more date is added to reach 35.
                    while (size % 7 != 0) {
                        add(
                            DayUiModel(
                                date = last().date.plusDays(1)
                            )
                        )
                    }
                }
                MonthUiModel(
                    UiText.LabelText(
                        month.month
                            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                            .replaceFirstChar { char ->
                                char.uppercase(Locale.getDefault())
                            }
                            .let { if (month.year != YearMonth.now().year) "$it ${month.year}" else it }
                    ),
                    month,
                    ArrayList(days)
                )
            }.toList().toImmutableList()
        }

        // This is called with the same input as rangePositions and is used to give each history
        // group its range position.
        val calendarMoods = CalendarViewModel.buildRangePositions(listened)

        // Mood records without a mood are skipped. A blank or whitespace-only comment becomes
        // null.
        val moodItems = moods.mapNotNull { moodDiaryItem ->
            val mood = moodDiaryItem.mood ?: return@mapNotNull null
            MoodItem(
                timestamp = moodDiaryItem.timestamp,
                id = moodDiaryItem.id,
                icon = UiText.EmojiIcon(mood.localized),
                mood = mood,
                tags = moodDiaryItem.tags.toImmutableList(),
                comment = moodDiaryItem.comment.trim().ifBlank { null },
                hasHarmfulContent = showHarmfulMoods && moodDiaryItem.hasHarmfulHabitTag,
                isNoteExpanded = false,
            )
        }

        // These are simply concatenated, not sorted. Ordering comes from the per-day sort and the
        // final comparator.
        val dateSortedMoodsAndTracks: List<HistoryEntry> = listened + moodItems

        val tracksAndMoodsPerDay = dateSortedMoodsAndTracks
            .groupBy { entry ->
                entry.date.atZone(ZoneId.systemDefault()).toLocalDate()
            }

        val history = tracksAndMoodsPerDay.map { entry ->
            val date = entry.key
            val moodAndTracks = entry.value
            // The id is derived from the date alone, so the same day keeps the same id across
            // rebuilds.
            val id = date.hashCode()
            val now = LocalDate.now()
            val yesterday = now.minusDays(1)

            DayHistoryGroup(
                localDate = date,
                key = id,
                label = UiText.LabelText(
                        when (date) {
                            // For today, both times are the current moment at day resolution. The
                            // relative phrase is uppercased.
                            now -> {
                                DateUtils.getRelativeTimeSpanString(
                                    /* time = */ System.currentTimeMillis(),
                                    /* now = */ System.currentTimeMillis(),
                                    /* minResolution = */ DateUtils.DAY_IN_MILLIS,
                                    /* flags = */ DateUtils.FORMAT_SHOW_DATE
                                ).toString().uppercase(Locale.getDefault())
                            }

                            // Yesterday is labelled with a relative span one day before now.
                            yesterday ->
                                DateUtils.getRelativeTimeSpanString(
                                    /* time = */ System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS,
                                    /* now = */ System.currentTimeMillis(),
                                    /* minResolution = */ DateUtils.DAY_IN_MILLIS
                                ).toString().uppercase(Locale.getDefault())

                            else -> {
                                // Older days use day and full month name, and the year is added
                                // only when it differs from the current year.
                                date.format(
                                    DateTimeFormatter.ofPattern(
                                        if (date.year == now.year) "d MMMM"
                                        else "d MMMM yyyy",
                                        Locale.getDefault(),
                                    )
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    ),
                entries = moodAndTracks.sortedByDescending { it.date }.toImmutableList(),
                streakPosition = calendarMoods[date]
            )
        }.sortedWith(ReverseDateComparator<DayHistoryGroup>()).toImmutableList()

        // Only these three fields are replaced, and everything else in the incoming state is kept.
        return state.copy(
            weekDayHeaders = weekDayHeaders,
            months = months,
            history = history,
        )
    }
}
