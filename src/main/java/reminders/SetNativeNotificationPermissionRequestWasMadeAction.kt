/*
 * Records in storage that the native notification permission request was made; the scope is
 * ignored.
 */
package reminders

import kotlinx.coroutines.CoroutineScope

internal class SetNativeNotificationPermissionRequestWasMadeAction(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storageDataSource.setNativeNotificationPermissionRequestWasMade();
    }
}
