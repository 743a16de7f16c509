/*
 * Builds the calendar screen state from check-ins and moods. It produces weekday headers in locale
 * order, one padded month grid from the start month through the current month, and a history
 * grouped by local day. It is applied as a state transform, and the result replaces only the
 * headers, months and history.
 */
package app.calendar.listened

import android.text.format.DateUtils
import app.brarivel.data.model.Mood
import glide.Text
import glide.TextResources
import kotlinx.collections.immutable.toImmutableList
import strings.nullIfEmpty
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

internal class CalendarStateBuilder(
    private val viewModel: CalendarViewModel,
    private val selectedDate: LocalDate,
    private val checkIns: List<ListenedContentEntry>,
    private val moods: List<Mood>,
) : (CalendarScreenState) -> CalendarScreenState {

    override fun invoke(state: CalendarScreenState): CalendarScreenState {
        val weekFields = WeekFields.of(Locale.getDefault())
        val daysOfWeek = DayOfWeek.entries.let {
            // Rotates the week so it starts on the locale's first day. With Sunday first (ordinal
            // 6), this gives SUNDAY followed by MONDAY through SATURDAY.
            it.drop(weekFields.firstDayOfWeek.ordinal) + it.take(weekFields.firstDayOfWeek.ordinal)
        }

        val weekDayHeaders = daysOfWeek.map { dayOfWeek ->
            WeekDayHeader(
                dayOfWeek = dayOfWeek,
                text = TextResources.of(full = dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())),
            )
        }.toImmutableList()

        val today = LocalDate.now()
        val checkInDates = checkIns.map { it.date.atZone(ZoneId.systemDefault()).toLocalDate() }.toSet()
        // Keeps the tag of each day's latest mood. That tag may be null if the latest mood has no
        // tag.
        val moodTagByDate = moods
            .groupBy { it.timestamp.atZone(ZoneId.systemDefault()).toLocalDate() }
            .mapValues { entry -> entry.value.maxByOrNull { mood -> mood.timestamp }?.mood }

        val streakPositions = viewModel.markStreaks(checkIns)

        val months = mutableListOf<MonthUiModel>()

        // Months run from the start date's month through the current month inclusive. A start date
        // in a future month yields no months.
        var iteratedMonth = YearMonth.from(selectedDate)
        val endMonth = YearMonth.from(today)
        while (!iteratedMonth.isAfter(endMonth)) {
            val iter = iteratedMonth
            val monthText = run {
                val locale = Locale.getDefault()
                var text = iter.month.getDisplayName(TextStyle.SHORT, locale)
                if (text.isNotEmpty()) {
                    // Capitalises only the first letter, using the locale's rules.
                    text = text[0].toString().uppercase(locale) + text.substring(1)
                }
                // The year is added only for months outside the current year, for example "Mar
                // 2023".
                if (iter.year != YearMonth.now().year) text += " ${iter.year}"
                TextResources.of(text)
            }

            val monthDays = mutableListOf<DayUiModel>()
            val firstDayOfMonth = iter.atDay(1)
            // Days of the previous month that fill the first week
            val leadingDays = ((firstDayOfMonth.dayOfWeek.value - 1) % 7 - weekFields.firstDayOfWeek.ordinal + 7) % 7
            // i = 0 adds the earliest day, so the padding stays in ascending date order.
            for (i in (0 until leadingDays)) {
                monthDays.add(
                    DayUiModel(date = firstDayOfMonth.minusDays((leadingDays - i).toLong()))
                )
            }

            val currentDate = LocalDate.now()
            for (day in 1..iter.lengthOfMonth()) {
                val date = iter.atDay(day)
                monthDays.add(
                    DayUiModel(
                        date = date,
                        isInCurrentMonth = true,
                        hasMeditation = checkInDates.contains(date),
                        moodEmojiTag = moodTagByDate[date],
                        isInFuture = date.isAfter(currentDate),
                        isToday = date == currentDate,
                        streakPosition = streakPositions[date],
                        weekBoundary = when (((date.dayOfWeek.value - 1) % 7 - weekFields.firstDayOfWeek.ordinal + 7) % 7) {
                            0 -> WeekBoundary.FIRST
                            6 -> WeekBoundary.LAST
                            else -> WeekBoundary.MIDDLE
                        },
                        monthBoundary = when (date) {
                            iter.atDay(1) -> MonthBoundary.FIRST
                            iter.atEndOfMonth() -> MonthBoundary.LAST
                            else -> MonthBoundary.MIDDLE
                        },
                    )
                )
            }

            // Pads the end with following days until the grid holds whole weeks. For example, 3
            // leading days plus 31 days is 34 cells, so one day is added to reach 35.
            while (monthDays.size % 7 != 0) {
                val last = monthDays.last()
                monthDays.add(DayUiModel(date = last.date.plusDays(1)))
            }

            months += MonthUiModel(
                text = monthText,
                yearMonth = iter,
                days = monthDays,
            )

            iteratedMonth = iteratedMonth.plusMonths(1)
        }

        val moodEntries: List<MoodEntry> = moods.mapNotNull {
            val tag = it.mood
            // Moods without a tag are left out of the history.
            if (tag == null) return@mapNotNull null
            MoodEntry(
                date = it.timestamp,
                moodId = it.id,
                displayText = Text.ShareText(tag.localized),
                moodEmojiTag = tag,
                tags = it.tags.toImmutableList(),
                comment = it.comment.trim().nullIfEmpty(),
                isNew = false,
            )
        }
        // Check-ins and mood entries are merged and grouped by their local day. Each group's key
        // is the date's hash.
        val history = (checkIns + moodEntries).groupBy { it.date.atZone(ZoneId.systemDefault()).toLocalDate() }
            .map { (day, elements) ->
                DayHistoryGroup(
                    localDate = day,
                    key = day.hashCode(),
                    label = TextResources.of(dateCaption(day, LocalDate.now())),
                    entries = elements.sortedWith(DateComparator()).toImmutableList(),
                    streakPosition = streakPositions[day],
                )
            }
            .sortedWith(DayComparator())
            .toImmutableList()

        return state.copy(weekDayHeaders = weekDayHeaders, months = months.toImmutableList(), history = history)
    }

    private fun dateCaption(day: LocalDate, today: LocalDate): String {
        val locale = Locale.getDefault()
        return when (day) {
            // Passing the same instant for both times with day resolution gives the locale's word
            // for today.
            today -> DateUtils.getRelativeTimeSpanString(
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_SHOW_DATE,
            ).toString().uppercase(locale)
            // One day back from now gives the locale's word for yesterday.
            today.minusDays(1) -> DateUtils.getRelativeTimeSpanString(
                System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS,
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
            ).toString().uppercase(locale)
            else -> {
                // Older days show the year only when it differs from the current year, for example
                // "5 MARCH" versus "5 MARCH 2022".
                val fmt = DateTimeFormatter.ofPattern(if ((day.year == today.year)) "d MMMM" else "d MMMM yyyy", Locale.getDefault())
                day.format(fmt).uppercase(locale)
            }
        }
    }
}
