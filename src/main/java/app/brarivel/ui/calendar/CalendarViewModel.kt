/*
 * Builds the calendar page once per view model: a calendar spanning a range of months, with each
 * day's mood emoji and meditation flag, an optional history title, and a day-by-day history list.
 * loadData reads meditation history and moods from the repository on the IO dispatcher and groups
 * them by local date. The calendar map and the history rows both come from that one grouping. The
 * result is published through list, and loading is true only while it is being built. getSosSets
 * decides how each listened meditation is labelled.
 */
package app.brarivel.ui.calendar

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.ListenedMeditation
import app.brarivel.data.model.Mood
import app.brarivel.data.repository.MoodTrackerRepository
import app.brarivel.feature.meditation.sos.GetSosSets
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.calendar.model.CalendarDayItem
import app.brarivel.ui.calendar.model.CalendarPageItem
import app.brarivel.ui.calendar.model.CalendarPageItem.CalendarItem
import app.brarivel.ui.calendar.model.CalendarPageItem.HistoryDateItem
import app.brarivel.ui.calendar.model.CalendarPageItem.HistoryMeditationItem
import app.brarivel.ui.calendar.model.CalendarPageItem.HistoryMoodItem
import app.brarivel.ui.calendar.model.CalendarPageItem.TitleItem
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarViewModel: BaseViewModel() {

    @Inject internal lateinit var moodTrackerRepository: MoodTrackerRepository
    @Inject protected lateinit var getSosSets: GetSosSets

    /**
     * Holds the calendar item first, then the optional title, then the history rows, with the
     * newest day first.
     */
    private val _list = MutableLiveData<List<CalendarPageItem>>()
    val list: LiveData<List<CalendarPageItem>> = _list

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    init {
        loadData()
    }

    private fun loadData() {
        // If loading fails, only the spinner is cleared; the list keeps its previous value, or
        // stays unset on first load.
        // Dispatched rather than run at once, so the members injector has set the fields it reads.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            _loading.value = false
        }) {
            _loading.value = true

            _list.value = withContext(Dispatchers.IO) {
                val playData = moodTrackerRepository.getMeditationHistory()
                val moodData = moodTrackerRepository.getAllMoods()

                val zone = ZoneId.systemDefault()

                // Merges both sources and groups them by calendar day in the device's zone. Days
                // are sorted ascending and each day's entries newest first, so
                // firstNotNullOfOrNull below picks that day's latest mood.
                val fullData = (playData + moodData)
                    .groupByTo(mutableMapOf()) {
                        it.date.atZone(zone).toLocalDate()
                    }
                    .toList()
                    .sortedBy { it.first }
                    .map {
                        it.first to it.second.sortedByDescending { i -> i.date }
                    }

                val today = LocalDate.now()

                // Builds one cell per day that has data, holding the emoji of that day's latest
                // mood, whether any meditation was listened to, and whether the day is today.
                val calendarData = fullData.toMap()
                    .map { item ->
                        val mood = item.value.firstNotNullOfOrNull { it as? Mood }
                        val playInfo = item.value.firstNotNullOfOrNull { it as? ListenedMeditation }
                        val isToday = item.key == today
                        return@map item.key to CalendarDayItem(
                            mood?.mood?.emoji,
                            playInfo != null,
                            isToday
                        )
                    }
                    .toMap()
                    .toMutableMap()

                // Adds an empty, highlighted cell for today when there is no data today, so the
                // current day is always marked.
                if (!calendarData.containsKey(today)) {
                    calendarData[today] = CalendarDayItem(null, false, true)
                }

                // The range runs from the month of the earliest entry to the month of the latest,
                // widened to include today. With no data, both ends are the current month; with
                // entries two months back, it starts two months earlier.
                val rangeStart = YearMonth.from(minOf(fullData.firstOrNull()?.first ?: today, today))
                val rangeEnd = YearMonth.from(maxOf(fullData.lastOrNull()?.first ?: today, today))

                return@withContext mutableListOf<CalendarPageItem>(
                    CalendarItem(
                        rangeStart,
                        rangeEnd,
                        calendarData
                    )
                ).let { list ->
                    // The history title is shown only when there are both meditations and moods
                    if (playData.isNotEmpty() && moodData.isNotEmpty()) {
                        list.add(TitleItem(context.getString(R.string.base_history)))
                    }

                    // Fetched once here and reused for every listened meditation below.
                    val sosSets = getSosSets()

                    val historyList = fullData
                        .map { item ->
                                val date = item.first
                                // Each day becomes a date header followed by its entries. At day
                                // resolution, the header reads as a relative day such as today or
                                // yesterday, and otherwise as a date without the year.
                                listOf<CalendarPageItem>(
                                    HistoryDateItem(
                                        DateUtils.getRelativeTimeSpanString(
                                            date.atStartOfDay(zone).toEpochSecond() * 1000,
                                            System.currentTimeMillis(),
                                            DateUtils.DAY_IN_MILLIS,
                                            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                                        ).toString()
                                    ),
                                ) +
                                        item.second.mapNotNull { i ->
                                            return@mapNotNull when (i) {
                                                is Mood -> HistoryMoodItem(
                                                    mood = i.mood,
                                                    moodValue = i.mood?.localized
                                                        ?.let { res -> context.getString(res) }
                                                        .orEmpty(),
                                                    moodTags = i.tags,
                                                    comment = when {
                                                        // A mood with no comment and no tags shows a generic
                                                        // mood label. With tags but no comment it shows no
                                                        // comment, and any non-blank comment is shown as is.
                                                        i.comment.isBlank() && i.tags.isEmpty() -> context.getString(R.string.base_mood)
                                                        i.comment.isBlank() && i.tags.isNotEmpty() -> null
                                                        else -> i.comment
                                                    }
                                                )
                                                is ListenedMeditation -> {
                                                    // A meditation counts as SOS only when an SOS entry
                                                    // matches both its meditation id and its set id. SOS
                                                    // rows show the set name over the SOS section
                                                    // heading, and others show the meditation name over
                                                    // the set name.
                                                    val isSos = sosSets
                                                        .find { it.meditation.longId == i.meditation.meditation.longId && it.set.longId == i.meditation.set.longId } != null
                                                    HistoryMeditationItem(
                                                        image = i.meditation.set.image,
                                                        title = if (isSos) i.meditation.set.title else i.meditation.meditation.title,
                                                        subtitle = if (isSos) context.getString(R.string.main_sections_sosMeditationsSection_title) else i.meditation.set.title
                                                    )
                                                }
                                                else -> null
                                            }
                                        }
                            }
                        .fold(listOf<CalendarPageItem>()) { acc, pageItems -> pageItems + acc }

                    list.addAll(historyList)

                    list
                }
            }
            // Cleared after list is set, so observers get the new list before the spinner goes
            // away.
            _loading.value = false
        }
    }
}
