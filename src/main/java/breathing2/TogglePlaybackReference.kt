/*
 * Toggles playback from the current screen state. When playing, it sets the state to the one
 * FilterStateLambda(2) gives, cancels the timer job, stops the melody and reports a non-playing
 * state. Any other state resumes through play().
 */
package breathing2

import android.os.Bundle
import app.brarivel.navigation.FilterStateLambda
import player.PlayerState

class TogglePlaybackReference(
    private val receiver: BreathingPlayerViewModel
) : () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver
        val state = viewModel.value as BreathingPlayerScreenState

        if (state.playerState == PlayerState.PLAYING) {
            viewModel.updateState(FilterStateLambda(2))

            viewModel.timerJob?.cancel(null)

            val commandPayload = Bundle().apply {
                putString("melody_url", null)
            }
            // A null melody_url in the breathing_melody command stops the melody.
            viewModel.sendCommand(commandPayload, "breathing_melody")

            viewModel.sendPlayingState(false)
        } else {
            viewModel.play()
        }
    }
}
