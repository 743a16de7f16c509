/*
 * Each call launches a new PlayButtonClickContinuation for the view model in viewModelScope.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RetryLoadHandler(
    private val viewModel: SetViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { PlayButtonClickContinuation(viewModel) }
    }
}
