/*
 * Seeks to a fraction of the track's duration and lets the view model complete the session if the
 * end is reached. Without a positive duration it only logs an error.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import timber.log.Timber

internal class SeekToFraction(
    private val viewModel: PlayerViewModel,
) : (Float) -> Unit {
    override fun invoke(seekTo: Float) {
        with(viewModel) {
            val duration = mediaController?.duration ?: 0L
            if (duration > 0) {
                // Example: 0.5 of 600_000 ms seeks to 300_000. Fractions outside 0..1 are clamped
                // to the track bounds.
                val newPosition = (duration * seekTo).toLong().coerceIn(0, duration)
                mediaController?.seekTo(newPosition)
                completeIfFinished(newPosition)
            } else {
                Timber.tag("PlayerViewModel")
                Timber.e(
                    IllegalStateException(
                        "Can't seek, duration is " + duration + ". " +
                            "Meditation title " + playerItem.title,
                    ),
                )
            }
        }
    }
}
