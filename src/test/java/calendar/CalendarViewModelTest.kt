/*
 * Builds each test's data through the app's own paths before the calendar view model is created: a
 * signed-up user, a JOY mood saved through the mood details view model, and a listened bedtime
 * story. The first test reads today's cell and history group from the view model, then flips the
 * note-expansion and check-in settings. The second test feeds made-up meditation entries straight
 * into CalendarStateBuilder to check the grid's shape and the streak positions. Each test ends
 * with close, which clears the view model, cancels the IO scope and runs the main looper until the
 * view model's job has completed.
 */
package calendar

import android.os.Looper
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.navigation.UiText
import app.brarivel.ui2.CalendarStateBuilder
import app.injection.appComponent
import app.injection.appServices
import app.injection.appViewModel
import app.syvanix.details.MoodDetailsViewModel
import java.time.LocalDate
import java.time.ZoneId
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Calendar (job 45): a mood saved from the mood check sheet and a session listened today show on
// today's cell and in today's history group; then the grid's month paging and streak runs.
@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {
    /**
     * Waits for the saved mood to appear in the repository and takes the first bedtime story once
     * the store's list is non-empty. This makes both records exist before the CalendarViewModel is
     * created.
     */
    private fun calendar(email: String): CalendarViewModel {
        runBlocking { appComponent.firebaseAuthProvider.get().createUserWithEmailAndPassword(email, "secret12").await() }
        val moods = appServices().moodRepository()
        val details = appViewModel<MoodDetailsViewModel>()
        details.onMoodSelected(MoodEmojiTag.JOY)
        details.onDoneClick()
        until { runBlocking { moods.getMoods() }.isNotEmpty() }
        val story = runBlocking { appComponent.networkStoreProvider.get().getBedtimeStories().first { it.isNotEmpty() } }.first()
        // Records the story as listened; the calendar later reports it as a SLEEP_STORY session.
        runBlocking { appComponent.listenedActivityRepositoryProvider.get().saveListenedActivity(story.longId, null, false) }
        return appViewModel<CalendarViewModel>()
    }

    @Test
    fun showsTodaysMoodAndSession() {
        val viewModel = calendar("calendar@example.org")
        // History fills in asynchronously, so the test waits for it before reading any cells.
        until { viewModel.value.history.isNotEmpty() }
        val today = LocalDate.now()
        // The last entry in months is the current month, which holds today's cell.
        val cell = viewModel.value.months.last().days.single { it.date == today }
        assertEquals(MoodEmojiTag.JOY, cell.moodEmojiTag)
        assertTrue(cell.hasMeditation)
        val group = viewModel.value.history.single()
        assertEquals(today, group.localDate)
        val mood = group.entries.filterIsInstance<MoodItem>().single()
        val session = group.entries.filterIsInstance<ListenedContentEntry>().single()
        assertEquals(ListenedContentType.SLEEP_STORY, session.contentType)

        // Expanding the note replaces the entry in state, so the assertion re-reads history rather
        // than the old mood object.
        viewModel.onNoteExpandChange(mood, true)
        assertTrue(viewModel.value.history.single().entries.filterIsInstance<MoodItem>().single().isNoteExpanded)
        val wasOn = viewModel.value.isCheckInBeforeSession
        viewModel.changeCheckInBeforeSession()
        assertEquals(!wasOn, viewModel.value.isCheckInBeforeSession)
        // The stored never_show_mood_popup flag equals the old check-in value, the inverse of the
        // new one. The default !wasOn makes a missing key fail the check.
        assertEquals(wasOn, appComponent.storageDataSourceProvider.get().prefs.getBoolean("never_show_mood_popup", !wasOn))
        close(viewModel)
    }

    @Test
    fun pagesMonthsAndMarksStreakRuns() {
        val viewModel = calendar("streaks@example.org")
        val today = LocalDate.now()
        // Builds a meditation entry at noon local time, daysAgo days back, so its instant falls
        // inside that date in the system zone.
        fun entry(daysAgo: Long) = ListenedContentEntry(
            today.minusDays(daysAgo).atStartOfDay(ZoneId.systemDefault()).plusHours(12).toInstant(),
            "", UiText.LabelText("t"), null, ListenedContentType.MEDITATION,
        )
        // Calls the builder directly with a start two months back and entries for today and for 1,
        // 2 and 5 days ago, leaving the view model's own data out.
        val state = CalendarStateBuilder()(
            CalendarScreenState(), viewModel, today.minusMonths(2), listOf(entry(0), entry(1), entry(2), entry(5)), emptyList(), false,
        )
        // Two months back through the current month gives 3 months; for example, a start in March
        // yields March, April and May.
        assertEquals(3, state.months.size)
        for (month in state.months) {
            // Every month grid holds whole weeks, padded with days from outside the month.
            assertEquals(0, month.days.size % 7)
            val inMonth = month.days.filter { it.isInCurrentMonth }
            assertEquals(month.yearMonth.lengthOfMonth(), inMonth.size)
            assertEquals(MonthPosition.FIRST, inMonth.first().monthBoundary)
            assertEquals(MonthPosition.LAST, inMonth.last().monthBoundary)
            // Every in-month day in the first column of the grid is marked as a week start.
            assertTrue(month.days.withIndex().filter { it.value.isInCurrentMonth && it.index % 7 == 0 }.all { it.value.weekBoundary == WeekPosition.FIRST })
        }
        val days = state.months.flatMap { it.days }.filter { it.isInCurrentMonth }.associateBy { it.date }
        // Days 2, 1 and 0 back are consecutive and form a START, MIDDLE, END run. Day 5 stands
        // alone, so it has a meditation but no streak position.
        assertEquals(CalendarMood.START, days.getValue(today.minusDays(2)).streakPosition)
        assertEquals(CalendarMood.MIDDLE, days.getValue(today.minusDays(1)).streakPosition)
        assertEquals(CalendarMood.END, days.getValue(today).streakPosition)
        assertNull(days.getValue(today.minusDays(5)).streakPosition)
        assertTrue(days.getValue(today.minusDays(5)).hasMeditation)
        // History groups run newest first, with one group per day that has an entry.
        assertEquals(listOf(today, today.minusDays(1), today.minusDays(2), today.minusDays(5)), state.history.map { it.localDate })
        close(viewModel)
    }

    // Cancels the view model's and the app scope's work; the view model's coroutines finish on the
    // main thread, so its looper runs until they have.
    private fun close(viewModel: CalendarViewModel) {
        // The job is captured before clearing, because clearing cancels the scope it belongs to.
        val job = viewModel.viewModelScope.coroutineContext.job
        // A throwaway ViewModelStore clears the view model, which cancels its viewModelScope.
        ViewModelStore().apply { put("calendar", viewModel) }.clear()
        appComponent.ioScopeProvider.get().cancel()
        until { job.isCompleted }
    }

    // The view model's scope resumes on the main thread, so its looper runs while the test waits.
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // Fails the test after 30 s of real time; each loop advances the looper by 20 ms.
            check(System.currentTimeMillis() < deadline) { "not reached within 30 s" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }
}
