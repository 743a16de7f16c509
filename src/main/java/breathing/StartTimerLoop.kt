/*
 * Counts the breathing timer down once per second while playing. When the timer reaches zero, it
 * ends the session exactly once and launches the completion recording.
 */
package breathing

import androidx.lifecycle.viewModelScope
import app.brarivel.ui.session.end.SessionEndData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playback.PlayerState
import app.util.ext.formatDuration
import sessionend.SessionType
import kotlin.time.Duration.Companion.milliseconds

class StartTimerLoop(private val viewModel: BreathingPlayerViewModel) {
    suspend operator fun invoke() {
        // The condition is checked after every tick, so pausing stops the loop with the remaining
        // time kept. Starting at 2500 ms, the loop goes to 1500, then 500, then -500, and it
        // exits.
        while (
            viewModel.timerDurationMs > 0 && viewModel.value.playerState == PlayerState.PLAYING
        ) {
            delay(1000L.milliseconds)
            viewModel.timerDurationMs -= 1000L
            // The text is not updated at zero or below.
            if (viewModel.timerDurationMs > 0) {
                viewModel.updateState { copy(timerText = formatDuration(viewModel.timerDurationMs)) }
            }
        }
        // If the loop stopped with time left, nothing happens. compareAndSet lets only the first
        // caller that sees isClosing false post the end event.
        if (viewModel.timerDurationMs <= 0 && viewModel.isClosing.compareAndSet(false, true)) {
            val exercise = viewModel.exercise
            viewModel.postSideEffect(
                BreathingPlayerEvent.NavigateToSessionEnd(
                    SessionEndData(
                        exercise.image,
                        exercise.title,
                        SessionType.BREATHING,
                        null,
                        null,
                        null,
                        null,
                        exercise.longId,
                        meditationTitle = exercise.title,
                        meditationNumber = null,
                        audioLength = viewModel.defaultTimerDurationMs.toInt(),
                    )
                )
            )
            viewModel.updateState { copy(playerState = PlayerState.ENDED) }
            viewModel.clearMelody()
            viewModel.sendPlayingState(false)

            // Launched separately, so the caller does not wait for the repository writes.
            viewModel.viewModelScope.launch { SessionCompletedObserver(viewModel)() }
        }
    }
}
