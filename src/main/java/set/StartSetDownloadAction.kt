/*
 * Starts the download for the view model's set and stores the returned targets and a job that
 * watches the progress flow for failures.
 */
package set

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.ErrorLogger

internal class StartSetDownloadAction(
    private val viewModel: SetViewModel,
) {
    suspend operator fun invoke() {
        val setType = viewModel.setType
        val setId = viewModel.setId
        val handle = when (setType) {
            "meditationSet" -> viewModel.setDownloadUseCase.startDownload(setId)
            "musicSet" -> viewModel.musicSetUseCase.startDownload(setId)
            else -> {
                // An unknown type leaves the targets and the existing job untouched.
                ErrorLogger.log("Unknown setType $setType")
                return
            }
        }
        viewModel.targets = handle.targets
        // The previous collector is cancelled first, so only one progress flow per view model can
        // post errors.
        viewModel.downloadJob?.cancel()
        viewModel.downloadJob = handle.progress
            .onEach { SubscribeToDownloadErrorsAction(viewModel)(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
