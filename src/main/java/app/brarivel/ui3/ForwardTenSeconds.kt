/*
 * Skips playback forward ten seconds, capped at the track end, and lets the view model complete
 * the session if that end is reached. Without a positive duration it only logs an error.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import timber.log.Timber

internal class ForwardTenSeconds(
    private val viewModel: PlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val position = mediaController?.currentPosition ?: 0L
            val duration = mediaController?.duration ?: 0L

            if (duration > 0) {
                // Example: at 55_000 in a 60_000 ms track the target is 60_000, not 65_000.
                val newPosition = (position + 10_000).coerceAtMost(duration)
                mediaController?.seekTo(newPosition)
                completeIfFinished(newPosition)
            } else {
                Timber.tag("PlayerViewModel")
                Timber.e(
                    IllegalStateException(
                        "Can't forward, duration is " + duration + ". " +
                            "Meditation title " + playerItem.title,
                    ),
                )
            }
        }
    }
}
