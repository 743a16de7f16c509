/*
 * Closes the view model whenever it is invoked, whatever the state.
 */
package breathing

class RetryPlaybackAction(
	private val viewModel: MeditationSetSource
):
	() -> Unit {
	override fun invoke() {
		viewModel.close()
	}
}
