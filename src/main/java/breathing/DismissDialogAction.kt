/*
 * Always posts ShowMusicSheet. No dialog state is touched.
 */
package breathing

class DismissDialogAction(
	private val viewModel: BreathingPlayerViewModel
) : () -> Unit {

	override fun invoke() {
		viewModel.postSideEffect(BreathingPlayerEvent.ShowBackgroundMusicBottomSheet)
	}
}
