/*
 * Applies a playback tick as a countdown, writing durationMs minus offsetMs into currentTime. For
 * example, 60000 minus 15000 formats 45000 ms.
 */
package app.brarivel.ui3

import app.util.ext.formatDuration

class RemainingTimeUpdate(
    val progress: Float,
    val bufferProgress: Float,
    val offsetMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {

    override fun invoke(current: PlayerScreenState) =
        current.copy(
            currentTime = formatDuration(current.durationMs - offsetMs),
            progress = progress,
            bufferProgress = bufferProgress,
        )

}
