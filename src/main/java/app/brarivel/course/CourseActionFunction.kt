/*
 * Maps the course screen's download state to what one tap does: a login prompt or a download start
 * when not yet started, a removal dialog when completed, and nothing otherwise.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CourseActionFunction(private val receiver: SetViewModel) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException if the view model holds any other state type.
        when (receiver.value.downloadState) {
            is DownloadState.NotStarted -> {
                if (!receiver.userRepository.isLoggedIn()) {
                    receiver.postSideEffect(SetEvent.ShowLogin)
                } else {
                    receiver.viewModelScope.launch { StartSetDownloadContinuation(receiver) }
                }
            }
            is DownloadState.Completed -> {
                receiver.postSideEffect(SetEvent.ShowRemoveDownloadDialog)
            }
            is DownloadState.NotAvailable, is DownloadState.Progress -> {
                // nothing to do while unavailable or downloading
            }
        }
    }
}
