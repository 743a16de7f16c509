/*
 * Callable that takes a progress fraction, seeks to that share of the duration and checks
 * completion. With no known duration it only logs an error.
 */
package player

import timber.log.Timber

private class SeekAction(private val viewModel: PlayerViewModel) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        val duration = viewModel.mediaController?.duration ?: 0L
        if (duration > 0L) {
            // E.g. progress 0.5 of 60000 ms gives 30000; coerceIn keeps values outside 0..1 within
            // the track.
            val newPosition = (duration * progress).toLong().coerceIn(0L, duration)
            viewModel.mediaController?.seekTo(newPosition)
            viewModel.checkCompletion(newPosition)
        } else {
            Timber.tag("PlayerViewModel")
            Timber.e(IllegalStateException("Can't seek, duration is $duration. Meditation title ${viewModel.playerItem.title}"))
        }
    }
}
