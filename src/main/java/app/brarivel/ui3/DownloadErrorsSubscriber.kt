/*
 * Turns a failed download into a one-time error event, but only while the screen state shows a
 * download in progress.
 */
package app.brarivel.ui3

import app.brarivel.data.model.DownloadProgress
import app.brarivel.ui.player.v2.PlayerViewModel

class DownloadErrorsSubscriber(
    private val viewModel: PlayerViewModel,
) {

    suspend operator fun invoke(value: DownloadProgress) {
        if (value == DownloadProgress.Failed && viewModel.value.downloadState is DownloadState.Progress) {
            viewModel.postSideEffect(ScreenEvent.ShowDownloadError)
        }
    }
}
