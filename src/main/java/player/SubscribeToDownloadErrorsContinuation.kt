/*
 * Reacts to each download progress update. A Failed update posts a download-error event, but only
 * while the player state still shows a download in progress.
 */
package player

import app.brarivel.data.model.DownloadProgress

internal class SubscribeToDownloadErrorsContinuation(
    private val viewModel: PlayerViewModel
) {

    suspend operator fun invoke(downloadProgress: DownloadProgress) {
        if (downloadProgress == DownloadProgress.Failed && viewModel.value.downloadState is DownloadState.Progress)
            viewModel.postSideEffect(PlayerEvent.ShowDownloadError)
    }
}
