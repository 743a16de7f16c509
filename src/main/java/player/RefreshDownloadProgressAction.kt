/*
 * Acts on the current download state. A completed download opens the remove dialog, a download in
 * progress is ignored, and a not-started download begins for logged-in users by collecting dictor
 * files into a flow launched as the view model's background job.
 */
package player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private class RefreshDownloadProgressAction(
    private val viewModel: PlayerViewModel,
) : () -> Unit {
    override fun invoke() {

        @Suppress("UnusedExpression")
        when (viewModel.value.downloadState) {
            DownloadState.Completed -> viewModel.postEvent(PlayerEvent.ShowRemoveDownloadDialog)
            DownloadState.NotStarted -> {
                if (viewModel.userRepository.isLoggedIn()) {
                    val progressFlow = viewModel.collectDictorFiles()
                        .setDownloadState(
                            title = viewModel.value.title,
                            downloadsRepository = viewModel.audioRepository.downloadsRepository,
                        )

                    // Cancels any earlier job so that only one collection runs, and
                    // CancelDownloadAction can stop this one.
                    viewModel.backgroundJob?.cancel()
                    viewModel.backgroundJob = progressFlow
                        .onEach {
                            // Each emission is destructured into two flags, and a false flag sets
                            // its settings prompt. True flags never clear a prompt.
                            val (isNetworkAvailable, isDownloading) = it
                            if (!isNetworkAvailable) viewModel.updateState { copy(needToShowConnectionSettings = true) }
                            if (!isDownloading) viewModel.updateState { copy(needToShowInfoSettings = true) }
                        }
                        .launchIn(viewModel.viewModelScope)
                } else {
                    viewModel.postEvent(PlayerEvent.ShowLogin)
                }
            }

            is DownloadState.Progress -> Unit
        }
    }
}
