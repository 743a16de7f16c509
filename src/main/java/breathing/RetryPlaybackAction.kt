/*
 * Closes the view model whenever it is invoked, whatever the state.
 */
package breathing

class RetryPlaybackAction(
	private val viewModel: BreathingPlayerViewModel
):
	() -> Unit {
	override fun invoke() {
		viewModel.close()
	}
}
