/*
 * Callable that rewinds playback 10 seconds and clamps at 0; e.g. from 7000 ms it seeks to 0.
 */
package player

private class RewindAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        val currentPosition = viewModel.mediaController?.currentPosition ?: 0L
        viewModel.mediaController?.seekTo(if (currentPosition - 10000 >= 0) currentPosition - 10000 else 0)
    }
}
