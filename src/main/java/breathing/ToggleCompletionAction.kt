/*
 * Offers to stop the sleep timer when autoRestartTimer is set, which the mode-0 ViewModelCallback
 * does, and otherwise offers to set one.
 */
package breathing

class ToggleCompletionAction(
	private val viewModel: BreathingPlayerViewModel
) : () -> Unit {

	override fun invoke() {
		if (viewModel.autoRestartTimer) {
			viewModel.postSideEffect(BreathingPlayerEvent.ShowStopSleepTimer)
		} else {
			viewModel.postSideEffect(BreathingPlayerEvent.ShowSetUpSleepTimer)
		}
	}
}
