/*
 * Turns the notification permission prompt's result into an onboarding success or failure
 * analytics event and tracks it through the activity's metrics repository.
 */
package splash

import androidx.activity.result.ActivityResultCallback
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.splash.SplashScreenActivity

internal class NotificationPermissionListener(val activity: SplashScreenActivity) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        val isGranted = result
        val source = From.ONBOARDING
        val notificationResultEvent = when {
            isGranted -> AnalyticsEvent.AskForSystemNotificationPermissionSuccess(source)
            else -> AnalyticsEvent.AskForSystemNotificationPermissionFailure(source)
        }
        activity.tracker.trackEvent(notificationResultEvent)
        // COMPLETED is set whether or not permission was granted, which releases the view model's
        // wait in ensureNotificationPermission.
        activity.viewModel.value.pushPermissionState.value = NotificationStatus.COMPLETED
    }
}
