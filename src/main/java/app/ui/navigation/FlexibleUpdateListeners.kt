/*
 * Listeners of the flexible update check. UpdateStateListener completes the update once Play has
 * downloaded it (FlexibleUpdateResumeJob); FlexibleUpdateSuccessListener resumes the update-info
 * request with the info Play returned.
 */
package app.ui.navigation

import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class UpdateStateListener(private val viewModel: FlexibleUpdateViewModel) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            viewModel.viewModelScope.launch { FlexibleUpdateResumeJob(viewModel).run() }
        }
    }
}

class FlexibleUpdateSuccessListener(private val continuation: CancellableContinuation<AppUpdateInfo?>) {
    fun invoke(info: AppUpdateInfo) {
        continuation.resume(info)
    }
}
