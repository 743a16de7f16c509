/*
 * Receives the notification permission result and records an onboarding analytics event: success
 * when granted, failure when denied.
 */
package zf

import androidx.activity.result.ActivityResultCallback
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.welcome.WelcomeScreenActivity

internal class NotificationPermissionCallback(
    private val activity: WelcomeScreenActivity,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // Reads the repository from the activity when the result arrives, instead of keeping its
        // own reference.
        val metricsRepository = activity.metricsRepository
        val event = if (result) {
            AnalyticsEvent.AskForSystemNotificationPermissionSuccess(From.ONBOARDING)
        } else {
            AnalyticsEvent.AskForSystemNotificationPermissionFailure(From.ONBOARDING)
        }
        metricsRepository.trackEvent(event)
    }
}
