/*
 * Completes a flexible Play in-app update once its download has finished; null update info or any
 * other install status leaves it untouched.
 */
package app.ui.navigation

import timber.log.Timber
import com.google.android.play.core.install.model.InstallStatus

class FlexibleUpdateResumeJob(private val viewModel: FlexibleUpdateViewModel) {

    suspend fun run() {
        val update = viewModel.requestUpdateInfo()
        if (update?.installStatus() == InstallStatus.DOWNLOADED) {
            Timber.d("Flexible update completeUpdate")
            viewModel.appUpdateManager.completeUpdate()
        }
    }
}
