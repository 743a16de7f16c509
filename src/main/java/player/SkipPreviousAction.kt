/*
 * Within the first second of playback, sends the previous command; after that, seeks the current
 * item to zero. A null controller counts as position 0, so it sends previous.
 */
package player

import kotlin.time.Duration.Companion.seconds

private class SkipPreviousAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel.mediaController) {
            val position = this?.currentPosition ?: 0L
            if (position < 1.seconds.inWholeMilliseconds) {
                viewModel.sendCommandWithResult("previous")
            } else {
                this?.seekTo(0)
            }
        }
    }
}
