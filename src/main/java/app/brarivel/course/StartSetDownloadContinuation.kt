/*
 * Starts downloading the current set. It builds a download handle from the provider that matches
 * the set type, stores the handle's targets on the view model, and replaces any earlier progress
 * collector with one that reports failures.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public suspend fun StartSetDownloadContinuation(viewModel: SetViewModel) {
    val setType = viewModel.setType
    val setId = viewModel.setId
    val download = if (setType == "meditationSet") {
        viewModel.meditationSetTargetsProvider.prepareSetDownload(setId)
    } else if (setType == "musicSet") {
        viewModel.musicSetTargetsProvider.loadMusicTargets(setId)
    } else {
        // Any set type other than the two known ones is reported, and no download starts.
        timber.log.Timber.e("Unknown setType ${viewModel.setType}")
        return
    }
    viewModel.targets = download.targets
    // Cancelling the old loadJob first keeps a single progress collector running in
    // viewModelScope.
    viewModel.loadJob?.cancel(null)
    viewModel.loadJob = download.progress
        .onEach { progress ->
            SubscribeToDownloadErrorsContinuation(viewModel, progress)
        }
        .launchIn(viewModel.viewModelScope)
}
