/*
 * Calls c() on the view model's media controller, or does nothing when there is no controller.
 */
package player

internal class PauseAction(private val viewModel: PlayerViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.mediaController?.c()
    }
}
