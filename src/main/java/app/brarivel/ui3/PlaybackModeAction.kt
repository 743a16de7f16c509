/*
 * Toggles shuffle by sending set_playback_mode with the unchanged repeat type and the negated
 * shuffle flag, then flipping isShuffle in state.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import androidx.core.os.bundleOf

/**
 * Action переключения режима воспроизведения.
 */
class PlaybackModeAction(
    private val viewModel: PlayerViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.sendCommand(
            bundleOf(
                "repeat_type" to viewModel.value.repeatType,
                "shuffle_enabled" to !viewModel.value.isShuffle
            ),
            "set_playback_mode"
        )
        // The command reads isShuffle before this update, so both steps negate the same old value.
        viewModel.updateState { copy(isShuffle = !isShuffle) }
    }
}
