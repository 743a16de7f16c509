/*
 * Suspend block that records in the view model's storage that the notification permission request
 * was made.
 */
package reminders

import kotlinx.coroutines.CoroutineScope

class NotificationPermissionRequestCoroutine(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storageDataSource.setNativeNotificationPermissionRequestWasMade()
    }
}
