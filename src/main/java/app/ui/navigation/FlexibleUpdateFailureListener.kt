/*
 * Logs a failed update-info request and resumes the waiting coroutine with null, so callers see no
 * update instead of an exception.
 */
package app.ui.navigation

import timber.log.Timber
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FlexibleUpdateFailureListener(
    private val continuation: CancellableContinuation<AppUpdateInfo?>,
) : OnFailureListener {

    override fun onFailure(error: Exception) {
        Timber.w(error, "Flexible update info unavailable")
        continuation.resume(null)
    }
}
