/*
 * Routes a download button press by state: a not-started download begins for a logged-in user, or
 * login is shown instead, and a completed one asks to be removed.
 */
package set

class DownloadClickHandler(private val viewModel: SetViewModel) {
    operator fun invoke() {
        val downloadState = viewModel.value.downloadState
        // Progress and unavailable states fall through with no action.
        when {
            downloadState is DownloadState.NotStartedState -> {
                if (viewModel.userRepository.isLoggedIn()) viewModel.startSetDownload()
                else viewModel.postSideEffect(SetScreenEffect.ShowLogin)
            }

            downloadState is DownloadState.CompletedState -> {
                viewModel.postSideEffect(SetScreenEffect.ShowRemoveDownloadDialog)
            }
        }
    }
}
