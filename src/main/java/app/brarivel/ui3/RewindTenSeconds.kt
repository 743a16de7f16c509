/*
 * Seeks back ten seconds from the controller's current position, clamped at zero, so 4_000 ms goes
 * to 0 and a missing controller does nothing.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel

internal class RewindTenSeconds(
    private val viewModel: PlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val position = mediaController?.currentPosition ?: 0L
            mediaController?.seekTo((position - 10_000).coerceAtLeast(0))
        }
    }
}
