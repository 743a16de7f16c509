/*
 * Checks one progress value and shows a download error only when it is Failed while the screen is
 * still in a progress state.
 */
package set

import app.brarivel.data.model.DownloadProgress

internal class SubscribeToDownloadErrorsAction(
    private val viewModel: SetViewModel,
) {
    suspend operator fun invoke(it: DownloadProgress) {
        if (it == DownloadProgress.Failed) {
            if (viewModel.value.downloadState is DownloadState.ProgressState) {
                viewModel.postSideEffect(SetScreenEffect.ShowDownloadError)
            }
        }
    }
}
