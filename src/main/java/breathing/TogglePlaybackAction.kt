/*
 * Pauses when playing and otherwise starts a session. Pausing updates the state, cancels the
 * countdown, sends a null melody_url under breathing_melody, and reports the player as not
 * playing.
 */
package breathing

import android.os.Bundle

class TogglePlaybackAction(
	private val viewModel: BreathingPlayerViewModel
): () -> Unit {
	override fun invoke() {
		val isPlaying = (viewModel.value as BreathingPlayerScreenState).playerState == playback.PlayerState.PLAYING
		if (isPlaying) {
			// ContentActionLambda's kind 1 (the pause copy), written in place: that R8-merged class
			// also holds library kinds and stays out.
			viewModel.updateState { copy(playerState = playback.PlayerState.PAUSED) }
			val currentTimerJob = viewModel.countdownJob
			if (currentTimerJob != null) {
				currentTimerJob.cancel(null)
			}
			val command = Bundle().apply {
				putString("melody_url", null)
			}
			viewModel.sendCommand(command, "breathing_melody")
			viewModel.sendPlayingState(false)
		} else {
			viewModel.startSession()
		}
	}
}
