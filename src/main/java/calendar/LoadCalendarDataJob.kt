/*
 * Gathers moods, listened content, the account start date and the meditation goal answer. It then
 * pushes them to the view model as a single CalendarStateBuilder update.
 */
package calendar

import app.brarivel.ui2.CalendarStateBuilder
import kotlinx.coroutines.flow.first
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal class LoadCalendarDataJob constructor(viewModel: CalendarViewModel) {
    suspend fun loadData() {
        val moods = viewModel.moodsRepository.getMoods()
        // first() suspends until the flow emits once and keeps only that value. It throws
        // NoSuchElementException if the flow completes empty.
        val listenedContent = viewModel.getListenedContentUseCase.get().first()
        val firebaseUser = viewModel.userRepository.firebaseAuth.currentUser
        // The calendar starts at the account creation date, or today if it is unknown.
        val instant = firebaseUser?.metadata?.let { Instant.ofEpochMilli(it.creationTimestamp) }
        // Uses the device's default time zone, so near midnight the start day can differ from the
        // UTC date.
        val localDatetime =
            instant?.atZone(ZoneId.systemDefault())?.toLocalDate()
                ?: LocalDate.now()
        val answer = viewModel.storageDataSource.getMeditationGoal()

        // A missing goal answer counts as not a recovery goal.
        viewModel.updateState {
            CalendarStateBuilder()(
                this,
                viewModel,
                localDatetime,
                listenedContent,
                moods,
                answer?.isRecoveryGoal() ?: false
            )
        }
    }

    private var viewModel: CalendarViewModel

    init {
        this.viewModel = viewModel
    }
}
