/*
 * Polls playback every 100 ms for as long as the calling coroutine runs. Each tick turns the
 * current and buffered positions into fractions of the known duration and publishes a progress
 * state that matches the meditation kind. Timed sessions are finished once the position reaches
 * the duration.
 */
package player

import app.brarivel.data.model.MeditationKind
import kotlinx.coroutines.delay

private suspend fun PlayerViewModel.progressUpdates() {
    while (true) {
        val progress = mediaController?.currentPosition ?: 0L
        val availableDuration = (mediaController?.bufferedPosition ?: 0L)
        val currentDuration = value.durationMs

        // Fractions are 0 while the duration is zero or unknown, which avoids a division by zero;
        // e.g. 30000 of 120000 ms gives 0.25.
        val currentProgress = if (currentDuration > 0) progress.toFloat() / currentDuration else 0f
        val currentAvailableProgress = if (currentDuration > 0) availableDuration.toFloat() / currentDuration else 0f

        when (playerItem.kind) {
            MeditationKind.NORMAL -> updateState(PlayerUi.State.ProgressNormal(currentProgress, currentAvailableProgress, progress))
            MeditationKind.TIMED -> updateState(PlayerUi.State.ProgressTimed(currentProgress, currentAvailableProgress, progress))
            // Open sessions publish no buffered fraction.
            MeditationKind.OPEN -> updateState(PlayerUi.State.ProgressOpen(currentProgress, progress))
        }

        // This check runs on every tick, after the state update.
        if (playerItem.kind == MeditationKind.TIMED && value.durationMs > 0 && (progress >= value.durationMs)) this.finishSession(true)
        delay(100L)
    }
}
