/*
 * Always posts ShowMusicSheet. No dialog state is touched.
 */
package breathing

class DismissDialogAction(
	private val viewModel: MeditationSetSource
) : () -> Unit {

	override fun invoke() {
		viewModel.postSideEffect(BreathingPlayerEvent.ShowMusicSheet)
	}
}
