/*
 * Two bound function references selected by mode: mode 0 pushes a LoginStateTransform into
 * LoginViewModel, and any other mode handles the player's download action based on the current
 * download status. Downloading needs a logged-in user and starts only files that are missing. It
 * keeps a single progress collector in pendingJob on the view model scope.
 */
package auth.login

import androidx.lifecycle.viewModelScope
import downloads.MeditationDownloader
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import player.DownloadStatus
import player.PlayerEvent
import player.PlayerState
import app.brarivel.ui3.PlayerViewModel
import util.ListUtils

class PlaybackActionCallback(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.updateState(LoginStateTransform(viewModel, 0))
            }

            else -> {
                val viewModel = receiver as PlayerViewModel
                when ((viewModel.value as PlayerState).playerState) {
                    // Only Idle starts work. Completed just reports it, and InProgress does
                    // nothing, so taps during a download are ignored.
                    DownloadStatus.Idle -> {
                        if (viewModel.userRepository.isLoggedIn()) {
                            val items = viewModel.playlistItems()
                            val title = (viewModel.value as PlayerState).title
                            val dictorSource = viewModel.dictorSource
                            val files = ListUtils.copy(items)
                            val downloader = dictorSource.downloader as MeditationDownloader
                            // start downloads only for files that are not stored yet
                            val downloadIds = files
                                .filterNot { downloader.isDownloaded(it.fileId) }
                                .map { file -> downloader.download(file, title) }
                            d20.w_2.N0(files)
                            val progress = downloader.observeProgress(downloadIds, files)
                            // Cancelling first keeps a second tap from leaving two collectors
                            // feeding onDownloadProgress.
                            viewModel.pendingJob?.cancel()
                            viewModel.pendingJob = progress
                                .onEach { viewModel.onDownloadProgress(it) }
                                .launchIn(viewModel.viewModelScope)
                        } else viewModel.sendEvent(PlayerEvent.LoginRequired)
                    }
                    DownloadStatus.Completed -> {
                        viewModel.sendEvent(PlayerEvent.DownloadedAlready)
                    }
                    is DownloadStatus.InProgress -> {}
                }
            }
        }
        return Unit
    }
}
