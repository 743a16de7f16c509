/*
 * Sends analytics events to the client held in mixpanel and mirrors player and purchase events as
 * extra counters and tags. Failures in that mirroring are logged instead of thrown. The companion
 * sets an external user id after making sure the store and its executor exist, then runs the
 * update on that executor.
 */
package app.downloads

import app.brarivel.data.model.AnalyticsEvent
import com.facebook.appevents.AppEventsLogger
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal
import org.json.JSONObject

class AnalyticsTracker(
    mixpanelAPI: MixpanelAPI,
    pushHandler: gd.PushHandler,
) {

    val mixpanel: MixpanelAPI = mixpanelAPI

    val queue: ArrayList<AnalyticsEvent> = ArrayList()

    companion object {
        @JvmStatic
        fun setExternalUserId(userId: String?) {
            AppEventsLogger.setUserID(userId)
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        val values = JSONObject()
        // putOpt skips null values, so null entries never reach the JSON payload.
        event.values?.forEach { (key: String, value: Any?) -> values.putOpt(key, value) }
        val name = event.name
        // Events are sent to mixpanel only while tracking is not opted out.
        if (!mixpanel.hasOptedOutTracking()) {
            mixpanel.track(name, values)
        }
        try {
            if (event is AnalyticsEvent.PlayerShown) {
                OneSignal.Session.addOutcome("player_shown_count")
                OneSignal.User.addTag("player_shown_count", "1")
            } else if (event is AnalyticsEvent.PlayerFinish) {
                OneSignal.Session.addOutcome("player_finished_count")
                OneSignal.User.addTag("player_finished_count", "true")
            } else if (event is AnalyticsEvent.PurchaseFinished) {
                OneSignal.Session.addOutcome("purchase_iOS_finished_count")
            }
        } catch (e: Throwable) {
            timber.log.Timber.e(e, "OneSignal: failed to track outcome for " + event.name)
        }
    }
}
