/*
 * Handles the answer to the system notification permission prompt: it logs a success or failure
 * analytics event marked as from onboarding, then marks the permission state completed.
 */
package splash

import androidx.activity.result.ActivityResultCallback
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.splash.SplashScreenActivity

class NotificationPermissionCallback(
    private val activity: SplashScreenActivity
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        val event = if (isGranted) {
            AnalyticsEvent.AskForSystemNotificationPermissionSuccess(From.ONBOARDING)
        } else {
            AnalyticsEvent.AskForSystemNotificationPermissionFailure(From.ONBOARDING)
        }
        activity.metricsRepository.trackEvent(event)
        // This is set whether or not permission was granted, so collectors of this flow move on
        // after either answer.
        activity.viewModel.permissionStateFlow.value = NotificationPermissionState.COMPLETED
    }
}
