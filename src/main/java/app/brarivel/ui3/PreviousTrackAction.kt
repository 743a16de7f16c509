/*
 * Sends the custom command previous when the controller's currentPosition is below 1000 or the
 * controller is null, and otherwise calls seekTo(0L).
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel

/**
 * Action для предыдущего трека.
 */
class PreviousTrackAction(
    private val viewModel: PlayerViewModel
) : Function0<Unit> {

    override fun invoke() {
        if ((viewModel.mediaController?.currentPosition ?: 0L) < 1000L) {
            viewModel.sendCustomCommand("previous")
        } else {
            viewModel.mediaController?.seekTo(0L)
        }
    }
}
