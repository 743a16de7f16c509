package player

import formatting.formatDuration

internal class PlaybackProgressUpdater(
    private val progress: Float,
    private val positionMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {
    /**
     * currentTime shows the elapsed position, and bufferProgress is always set to 1f. title and
     * totalTime are left unchanged.
     */
    override fun invoke(current: PlayerScreenState): PlayerScreenState = current.copy(
        currentTime = positionMs.formatDuration(),
        progress = progress,
        bufferProgress = 1f,
    )
}
