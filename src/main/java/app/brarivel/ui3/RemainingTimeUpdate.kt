/*
 * Applies a playback tick as a countdown, writing durationMs minus offsetMs into title. For
 * example, 60000 minus 15000 formats 45000 ms.
 */
package app.brarivel.ui3

import app.util.ext.TimeUtils

class RemainingTimeUpdate(
    val progress: Float,
    val bufferProgress: Float,
    val offsetMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {

    override fun invoke(current: PlayerScreenState) =
        current.copy(
            title = TimeUtils.formatDuration(current.durationMs - offsetMs),
            progress = progress,
            bufferProgress = bufferProgress,
        )

}
