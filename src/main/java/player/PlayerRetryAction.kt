/*
 * Retries playback in viewModelScope for logged-in users, and otherwise posts a ShowLogin event.
 */
package player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class PlayerRetryAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.userRepository.isLoggedIn()) {
            viewModel.viewModelScope.launch { retryPlayback(viewModel) }
        } else {
            viewModel.postEvent(PlayerEvent.ShowLogin)
        }
    }
}
