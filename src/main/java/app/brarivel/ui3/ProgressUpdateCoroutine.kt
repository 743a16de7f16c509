/*
 * Runs until its coroutine is cancelled, which delay(100) observes, polling mediaController and
 * turning both controller readings into fractions of durationMs. The meditation kind picks which
 * state copier builds the next state. Timed sessions also call finish(true) once the reading
 * reaches the duration, and the check repeats on every later tick.
 */
package app.brarivel.ui3

import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.v2.PlayerViewModel
import kotlinx.coroutines.delay

// Publishes playback progress every 100 ms; a timed session finishes once its duration is reached.
internal suspend fun PlayerViewModel.updateProgressLoop() {
    while (true) {
        val controller = mediaController
        // A null controller yields 0 for both readings, so progress stays 0 until a controller is
        // set; it is re-read on each tick.
        val controllerCurrent = controller?.currentPosition ?: 0L
        val controllerDuration = controller?.bufferedPosition ?: 0L

        // This guards against dividing by zero. For example, 30000 over a durationMs of 120000
        // gives 0.25.
        val progress = if (value.durationMs > 0L) {
            controllerCurrent / value.durationMs.toFloat()
        } else {
            0f
        }
        val controllerProgress = if (value.durationMs > 0L) {
            controllerDuration / value.durationMs.toFloat()
        } else {
            0f
        }

        val item = playerItem
        @Suppress("MagicNumber")
        when (item.kind) {
            MeditationKind.NORMAL -> {
                updateState(
                    ElapsedTimeUpdate(
                        progress,
                        controllerProgress,
                        controllerCurrent,
                    )
                )
            }
            MeditationKind.TIMED -> {
                updateState(
                    RemainingTimeUpdate(
                        progress,
                        controllerProgress,
                        controllerCurrent,
                    )
                )
            }
            MeditationKind.OPEN -> {
                updateState(
                    ProgressUpdate(
                        progress,
                        controllerCurrent,
                    )
                )
            }
        }

        if (item.kind == MeditationKind.TIMED && value.durationMs > 0L) {
            if (controllerCurrent >= value.durationMs) {
                onFinish(true)
            }
        }
        delay(100)
    }
}
