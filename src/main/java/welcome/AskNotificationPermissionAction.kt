/*
 * Waits 1300 ms, then requests POST_NOTIFICATIONS through the activity's launcher. If the
 * coroutine is cancelled during the wait, no request is made.
 */
package welcome

import android.Manifest
import app.brarivel.ui.welcome.WelcomeScreenActivity
import kotlinx.coroutines.delay

internal class AskNotificationPermissionAction(
    private val activity: WelcomeScreenActivity,
) {
    suspend fun run() {
        delay(1_300)
        activity.requestPermissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS)
    }
}
