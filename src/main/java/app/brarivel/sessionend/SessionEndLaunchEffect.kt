/*
 * Starts the view model's load in its own scope once p40.g_2.c() returns, and stores that job in
 * loadJob.
 */
package app.brarivel.sessionend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SessionEndLaunchEffect(private val viewModel: SessionEndViewModel) {
    suspend operator fun invoke() {
        p40.g_2.c()
        viewModel.loadJob = viewModel.viewModelScope.launch {
            viewModel.load()
        }
    }
}
