/*
 * Sends the custom command next through the view model, with no checks.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel

/**
 * Action для следующего трека.
 */
class NextTrackAction(
    private val viewModel: PlayerViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.sendCustomCommand("next")
    }
}
