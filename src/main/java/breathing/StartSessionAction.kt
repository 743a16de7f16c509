/*
 * Asks a logged-out user to log in. Otherwise it launches StartSessionBlock in viewModelScope, so
 * the work is cancelled along with the view model.
 */
package breathing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartSessionAction(
	private val viewModel: BreathingPlayerViewModel
) : () -> Unit {

	override fun invoke() {
		if (!viewModel.userRepository.isLoggedIn()) {
			viewModel.postSideEffect(BreathingPlayerEvent.ShowLogin)
		} else {
			viewModel.viewModelScope.launch(
				block = { StartSessionBlock(viewModel)() }
			)
		}
	}
}
