/*
 * Waits 1300 ms, then launches the activity's POST_NOTIFICATIONS request; if the coroutine is
 * cancelled during the wait, no request is made.
 */
package zf

import android.Manifest
import app.brarivel.ui.welcome.WelcomeScreenActivity
import kotlinx.coroutines.delay

internal class NotificationPermissionRequestEffect(
    private val activity: WelcomeScreenActivity,
) {
    suspend fun invoke() {
        delay(1300)
        activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
