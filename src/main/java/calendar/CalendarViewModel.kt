/*
 * Holds the calendar screen state. On creation it tracks that the screen was shown, reads the
 * check-in-before-session setting, fills in the localised week-day headers and loads moods and
 * listened content; it loads them again whenever the mood check-in sheet closes. Its companion
 * groups listening dates into runs of consecutive days, so each day can be marked as the start,
 * middle or end of a run.
 */
package calendar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.navigation.UiText
import viewmodel.BaseViewModel
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.downloads.MoodRepository
import app.downloads.UserRepository
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

internal class CalendarViewModel(
    val moodsRepository: MoodRepository,
    val userRepository: UserRepository,
    val getListenedContentUseCase: GetListenedContentUseCase,
    val storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker,
) : BaseViewModel<CalendarScreenState, CalendarAction>(CalendarScreenState()) {

    init {
        metricsRepository.trackEvent(AnalyticsEvent.CalendarShown(From.PROFILE))
        updateState { copy(isCheckInBeforeSession = userRepository.getIsCheckInBeforeSession()) }
        viewModelScope.launch {
            // The entries follow java.time order, from Monday to Sunday, named in the device
            // locale's short standalone form.
            val weekDayHeaders = DayOfWeek.entries.map { dayOfWeek ->
                WeekDayHeader(
                    dayOfWeek,
                    UiText.LabelText(
                        dayOfWeek.getDisplayName(
                            TextStyle.SHORT_STANDALONE,
                            Locale.getDefault(),
                        )
                    )
                )
            }
            updateState { copy(weekDayHeaders = weekDayHeaders.toImmutableList()) }
        }
        viewModelScope.launch { LoadCalendarDataJob(this@CalendarViewModel).loadData() }
    }

    // A mood saved from the check-in sheet shows once the sheet reports that it closed.
    fun onScreenShown(activity: FragmentActivity) {
        activity.supportFragmentManager.setFragmentResultListener("mood_sheet_closed", activity) { _, _ ->
            viewModelScope.launch { LoadCalendarDataJob(this@CalendarViewModel).loadData() }
        }
    }

    fun onBackClick() {
        metricsRepository.trackEvent(AnalyticsEvent.CalendarClosed)
        postSideEffect(CalendarAction.NavigateBack)
    }

    // The stored flag is "never show", so the current setting is saved before it flips; the
    // message explains the setting that the switch turns on or off.
    fun changeCheckInBeforeSession() {
        val isCheckInBeforeSession = value.isCheckInBeforeSession
        storageDataSource.prefs.edit().putBoolean("never_show_mood_popup", isCheckInBeforeSession).apply()
        val (title, subtitle) = if (!isCheckInBeforeSession) {
            R.string.calendar_explainer_checkIn_enable_title to R.string.calendar_explainer_checkIn_enable_subtitle
        } else {
            R.string.calendar_explainer_checkIn_disable_title to R.string.calendar_explainer_checkIn_disable_subtitle
        }
        postSideEffect(CalendarAction.ShowSuccessMessage(UiText.Joined(listOf(UiText.EmojiIcon(title), UiText.EmojiIcon(subtitle)), ". ")))
        updateState { copy(isCheckInBeforeSession = !isCheckInBeforeSession) }
    }

    fun onNoteExpandChange(item: HistoryEntry, expanded: Boolean) {
        if (item is MoodItem) updateState(CheckInMarker(item.id, expanded))
    }

    companion object {
        // Marks every date of a run of consecutive days with its place in the run
        @JvmStatic
        fun buildRangePositions(entries: List<ListenedContentEntry>): LinkedHashMap<LocalDate, CalendarMood> {
            val positions = LinkedHashMap<LocalDate, CalendarMood>()
            // Converts each entry to a calendar date in the system time zone and drops duplicates,
            // so several entries on one day count once.
            val datesSorted = entries
                .sortedBy { it.date }
                .map { it.date.atZone(ZoneId.systemDefault()).toLocalDate() }
                .distinct()

            if (datesSorted.isNotEmpty()) {
                val ranges = mutableListOf<List<LocalDate>>()
                var currentRange = mutableListOf<LocalDate>()

                datesSorted.forEachIndexed { _, day ->
                    if (currentRange.isEmpty()) {
                        currentRange.add(day)
                    } else {
                        // A gap of exactly one day extends the run; any larger gap closes it and
                        // starts a new run with this day.
                        if (ChronoUnit.DAYS.between(currentRange.last(), day) == 1L) {
                            currentRange.add(day)
                        } else {
                            if (currentRange.isNotEmpty()) {
                                ranges += currentRange.toList()
                            }
                            currentRange = mutableListOf(day)
                        }
                    }
                }

                // The last run is never closed inside the loop, so it is added here.
                if (currentRange.isNotEmpty()) {
                    ranges += currentRange
                }

                ranges.forEach { range ->
                    if (range.size > 1) {
                        range.forEachIndexed { index, dateTime ->
                            val calendarMood = when (index) {
                                0 -> CalendarMood.START
                                range.lastIndex -> CalendarMood.END
                                else -> CalendarMood.MIDDLE
                            }
                            positions[dateTime] = calendarMood
                        }
                    }
                }
            }
            // Keys are in ascending date order because the map keeps insertion order; for empty
            // input the map is empty.
            return positions
        }
    }
}
