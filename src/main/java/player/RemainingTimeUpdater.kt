/*
 * Builds a state transform that writes the time left, durationMs minus positionMs, into the title
 * field and updates both progress values, leaving currentTime and totalTime unchanged.
 */
package player

import formatting.formatDuration

internal class RemainingTimeUpdater(
    private val progress: Float,
    private val bufferProgress: Float,
    private val positionMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {
    override fun invoke(current: PlayerScreenState): PlayerScreenState = current.copy(
        title = (current.durationMs - positionMs).formatDuration(),
        progress = progress,
        bufferProgress = bufferProgress,
    )
}
