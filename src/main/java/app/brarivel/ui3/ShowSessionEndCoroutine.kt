/*
 * Opens the session end screen, adding the completed course when the session was completed. For
 * completed sessions it then records the listened item, syncs listened ids, marks the sleep timer
 * finished and saves player settings.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import app.brarivel.ui.session.end.SessionEndData

internal class ShowSessionEndCoroutine(
    private val isCompleted: Boolean,
    private val viewModel: PlayerViewModel,
    private val data: SessionEndData,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val playerItem = playerItem
            val completedCourse = if (isCompleted) sessionEndRepository.findCompletedCourse(playerItem.setId, playerItem.meditationLongId) else null
            val dataWithProgress = data.copy(completedCourse = completedCourse)
            // The navigation event is posted before the repository work, so the end screen does
            // not wait for the sync.
            postSideEffect(ScreenEvent.NavigateToMeditationEndScreen(dataWithProgress))
            if (isCompleted) {
                listenedActivityRepository.addListenedId(viewModel.playerItem.meditationLongId)
                listenedActivityRepository.syncListenedIds()
                networkHelper(true)
                streakUpdater.updateStreak()
            }
        }
    }
}
