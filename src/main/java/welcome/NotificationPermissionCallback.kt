/*
 * Records the outcome of the system notification permission prompt as an analytics event, always
 * with ONBOARDING as the source.
 */
package welcome

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.welcome.WelcomeScreenActivity
import androidx.activity.result.ActivityResultCallback

class NotificationPermissionCallback(
    private val activity: WelcomeScreenActivity,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        activity.tracker.trackEvent(
            when (result) {
                true -> AnalyticsEvent.AskForSystemNotificationPermissionSuccess(From.ONBOARDING)
                false -> AnalyticsEvent.AskForSystemNotificationPermissionFailure(From.ONBOARDING)
            }
        )
    }
}
