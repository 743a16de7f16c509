package player

import formatting.formatDuration

internal class PlaybackProgressUpdater(
    private val progress: Float,
    private val positionMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {
    /**
     * title shows the elapsed position, and bufferProgress is always set to 1f. currentTime and
     * totalTime are left unchanged.
     */
    override fun invoke(current: PlayerScreenState): PlayerScreenState = current.copy(
        title = positionMs.formatDuration(),
        progress = progress,
        bufferProgress = 1f,
    )
}
