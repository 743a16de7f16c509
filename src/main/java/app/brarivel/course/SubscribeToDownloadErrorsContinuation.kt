/*
 * Posts a download error event for a Failed value, but only while the screen's download state is
 * Progress.
 */
package app.brarivel.course

import app.brarivel.data.model.DownloadProgress

public suspend fun SubscribeToDownloadErrorsContinuation(
    viewModel: SetViewModel,
    progress: DownloadProgress
) {
    if (progress == DownloadProgress.Failed && viewModel.value.downloadState is DownloadState.Progress) {
        viewModel.postSideEffect(SetEvent.ShowDownloadError)
    }
}
