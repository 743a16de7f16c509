/*
 * Applies a playback tick in elapsed form: it sets currentTime from elapsedMs and copies both
 * progress fractions. totalTime is refreshed only when durationMs is positive, otherwise the old
 * text is kept.
 */
package app.brarivel.ui3

import app.util.ext.formatDuration

class ElapsedTimeUpdate(
    val progress: Float,
    val bufferProgress: Float,
    val elapsedMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {

    override fun invoke(current: PlayerScreenState): PlayerScreenState {
        val formatted = formatDuration(elapsedMs)
        return current.copy(
            currentTime = formatted,
            totalTime = if (current.durationMs > 0) formatDuration(current.durationMs) else current.totalTime,
            progress = progress,
            bufferProgress = bufferProgress,
        )
    }
}
