/*
 * Runs the calendar screen's view model. On creation it logs that the calendar was shown and at
 * once sets the check-in flag from the user repository. It then loads the month history in
 * `viewModelScope` and fills in the months, the history groups and the weekday headers together,
 * so those stay empty until the load finishes. The companion's `markStreaks` is a pure helper. It
 * turns listened entries into START, MIDDLE and END positions for each day that lies in a run of
 * two or more consecutive days.
 */
package app.calendar.listened

import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.viewModelScope
import app.downloads.AnalyticsTracker
import app.data.repository.MoodHistoryRepository
import app.data.repository.UserRepository
import app.content.strapi.StorageDataSource
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import viewmodel.StateViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch

internal class CalendarViewModel(
    private val profileRepository: MoodHistoryRepository,
    private val userRepository: UserRepository,
    private val dataExporter: GetListenedContentUseCase,
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: AnalyticsTracker,
) : StateViewModel<CalendarScreenState, CalendarEvent>(CalendarScreenState()) {

    init {
        metricsRepository.trackEvent(AnalyticsEvent.CalendarShown(From.PROFILE))
        // Set synchronously, before the async load, so the flag is correct in the first state
        // emitted.
        updateState {
            copy(isCheckInBeforeSession = userRepository.pendingCheckInSessionId != null)
        }
        viewModelScope.launch {
            val monthsHistory = ListenedViewModelRepository.loadsMonthsHistory(profileRepository, cache = null)
            updateState {
                copy(
                    months = monthsHistory.months,
                    history = monthsHistory.dayHistoryGroup,
                    weekDayHeaders = CalendarFormatters.weeksHeaders
                )
            }
        }
    }

    companion object {

        /**
         * Each entry's date is converted to a local day in the system default zone. `distinct`
         * then collapses several entries on one day, and the sort means the days arrive in
         * ascending order.
         */
        fun markStreaks(entries: List<ListenedContentEntry>): LinkedHashMap<LocalDate, StreakPosition> {
            val map = LinkedHashMap<LocalDate, StreakPosition>()
            val day = entries.sortedBy { it.date }.map { entry ->
                entry.date.atZone(ZoneId.systemDefault()).toLocalDate()
            }.distinct()
            if (day.isEmpty()) return map
            // Split the distinct days into runs of consecutive dates
            val groups = mutableListOf<List<LocalDate>>()
            var currentGroup = mutableListOf<LocalDate>()
            day.fastForEach { date ->
                if (currentGroup.isEmpty()) {
                    currentGroup.add(date)
                } else {
                    val lastDate = currentGroup.last()
                    // Days are sorted and distinct, so a gap of exactly one day extends the run.
                    // Days 1, 2, 3, 5, 7 and 8 of a month split into runs [1, 2, 3], [5] and [7,
                    // 8].
                    if (ChronoUnit.DAYS.between(lastDate, date) == 1L) {
                        currentGroup.add(date)
                    } else {
                        if (currentGroup.isNotEmpty()) groups.add(currentGroup.toList())
                        currentGroup = mutableListOf(date)
                    }
                }
            }
            if (currentGroup.isNotEmpty()) groups.add(currentGroup)
            groups.forEach { groupDates ->
                if (groupDates.size > 1) {
                    groupDates.forEachIndexed { index, date ->
                        map.put(
                            date,
                            when (index) {
                                0 -> StreakPosition.START
                                groupDates.lastIndex -> StreakPosition.END
                                else -> StreakPosition.MIDDLE
                            }
                        )
                    }
                }
            }
            return map
        }
    }
}
