/*
 * Finishes the session when playback has ended. Otherwise it calls k() on the controller, and with
 * no controller it does nothing.
 */
package player

internal class PlayPauseAction(private val viewModel: PlayerViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.mediaController?.let { mediaController ->
            val ended = viewModel.value.durationMs > 0 && mediaController.J0() >= viewModel.value.durationMs
            // An e() value of 4 or an ended position both lead to finishSession(true).
            if (mediaController.e() == 4 || ended) {
                viewModel.finishSession(true)
            } else {
                mediaController.k()
            }
        }
    }
}
