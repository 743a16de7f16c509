/*
 * Pauses when playing and otherwise starts a session. Pausing updates the state, cancels the
 * countdown, sends a null melody_url under breathing_melody, and reports the player as not
 * playing.
 */
package breathing

import android.os.Bundle
import previews.ContentActionLambda

class TogglePlaybackAction(
	private val viewModel: MeditationSetSource
): () -> Unit {
	override fun invoke() {
		val isPlaying = (viewModel.value as BreathingPlayerScreenState).playerState == nf.PlayerState.PLAYING
		if (isPlaying) {
			viewModel.updateState(ContentActionLambda(1))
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
