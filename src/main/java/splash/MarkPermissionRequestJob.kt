/*
 * Records in the view model's storage that the native notification permission request was made,
 * doing the write off the main thread.
 */
package splash

import app.content.strapi.SetNativeNotificationPermissionRequestContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates storage after the native notification permission request was made.
 */
internal class MarkPermissionRequestJob(private val viewModel: SplashScreenViewModel) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // run suspends its caller until the storage update finishes on the IO dispatcher.
        withContext(
            Dispatchers.IO,
            SetNativeNotificationPermissionRequestContinuation(viewModel.storageDataSource, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
