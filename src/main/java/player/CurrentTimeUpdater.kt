/*
 * Builds a state transform that writes the formatted position, progress and buffer progress into a
 * PlayerScreenState; totalTime is refreshed only when durationMs is above zero and kept otherwise.
 */
package player

import formatting.formatDuration

internal class CurrentTimeUpdater(
    private val progress: Float,
    private val bufferProgress: Float,
    private val positionMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {
    override fun invoke(current: PlayerScreenState): PlayerScreenState = current.copy(
        currentTime = positionMs.formatDuration(),
        totalTime = if (current.durationMs > 0) current.durationMs.formatDuration() else current.totalTime,
        progress = progress,
        bufferProgress = bufferProgress,
    )
}
