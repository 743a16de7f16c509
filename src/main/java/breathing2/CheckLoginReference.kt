/*
 * Guards the favourite toggle behind login. Guests get a ShowLogin event. Signed-in users toggle
 * the favourite in a coroutine on viewModelScope, so the toggle ends when the view model is
 * cleared.
 */
package breathing2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CheckLoginReference(
    private val receiver: BreathingPlayerViewModel
) : () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver
        if (!viewModel.userRepository.isLoggedIn()) {
            viewModel.postSideEffect(BreathingPlayerEvent.ShowLogin)
        } else {
            viewModel.viewModelScope.launch {
                viewModel.toggleFavourite()
            }
        }
    }
}
