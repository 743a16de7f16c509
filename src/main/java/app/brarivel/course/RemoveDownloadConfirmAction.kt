/*
 * Runs when the user confirms removing a download. It acts only when the set's current download
 * state is Completed: it sends a DownloadRemove analytics event and then launches the removal
 * continuation. In any other state it does nothing.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import kotlinx.coroutines.launch

class RemoveDownloadConfirmAction(
    private val viewModel: SetViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val state = value
            when (state.downloadState) {
                is DownloadState.Completed -> {
                    metricsRepository.trackEvent(
                        AnalyticsEvent.DownloadRemove(
                            From.SET,
                            setSlug ?: setId.toString(),
                            state.title
                        )
                    )
                    // Tracking happens synchronously first. The removal runs in viewModelScope, so
                    // it stops if the view model is cleared.
                    viewModelScope.launch {
                        RemoveDownloadConfirmedContinuation(viewModel)
                    }
                }
                else -> { }
            }
        }
    }
}
