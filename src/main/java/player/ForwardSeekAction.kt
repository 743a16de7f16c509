/*
 * Moves the position 10 seconds ahead, capped at the duration, then asks the view model to check
 * for completion at the new position. If the duration is zero or the controller is null, nothing
 * is sought. An IllegalStateException naming the item title is passed to a_2.a instead.
 */
package player

import t60.a_2

internal class ForwardSeekAction(private val viewModel: PlayerViewModel) : () -> Unit {

    override fun invoke() {
        val currentPosition = viewModel.mediaController?.J0() ?: 0L
        val duration = viewModel.mediaController?.u0() ?: 0L
        // Example: a position of 55_000 with a duration of 60_000 seeks to 60_000, not 65_000.
        if (duration > 0) {
            currentPosition
                .plus(10_000L)
                .coerceAtMost(duration)
                .let { seekPosition ->
                    viewModel.mediaController?.Q(seekPosition)
                    viewModel.checkCompletion(seekPosition)
                }
        } else {
            val logger = a_2.a
            logger.j("PlayerViewModel")
            logger.c(
                IllegalStateException("Can't forward, duration is $duration. Meditation title ${viewModel.playerItem.title}")
            )
        }
    }
}
