/*
 * Applies a progress tick that puts the formatted elapsed time into currentTime and pins
 * bufferProgress at 1, so the buffer always reads as full.
 */
package app.brarivel.ui3

import app.util.ext.formatDuration

class ProgressUpdate(
    val progress: Float,
    val elapsedMs: Long,
) : (PlayerScreenState) -> PlayerScreenState {

    override fun invoke(current: PlayerScreenState) =
        current.copy(
            currentTime = formatDuration(elapsedMs),
            progress = progress,
            bufferProgress = 1f,
        )

}
