/*
 * Sends each analytics event to Mixpanel and, for a few event types, also records OneSignal
 * session outcomes and user tags. The OneSignal step runs after the Mixpanel call. Any throwable
 * it raises is caught and passed with the event name to t60.a_2.a.d, so Mixpanel tracking is not
 * affected.
 */
package app.data.repository

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.push.PushHandler
import com.facebook.appevents.AppEventsLogger
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal
import org.json.JSONObject

class AnalyticsTracker(
    private val mixpanelAPI: MixpanelAPI,
    pushHandler: PushHandler
) {

    private val queue: ArrayList<AnalyticsEvent> = arrayListOf()

    companion object {
        // Static, so the Facebook user id can be set without a tracker instance.
        fun setUserId(uid: String) {
            AppEventsLogger.setUserID(uid)
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        val eventValues = JSONObject()

        // A null values map sends an empty property object, and putOpt skips entries whose value
        // is null.
        event.values?.forEach { (key, json) ->
            eventValues.putOpt(key, json)
        }

        mixpanelAPI.track(event.name, eventValues)

        // OneSignal utils

        try {
            // Only these three event types reach OneSignal; the else branch leaves every other
            // event Mixpanel-only.
            when (event) {
                is AnalyticsEvent.PlayerShown -> {
                    OneSignal.Session.addOutcome("player_shown_count")
                    OneSignal.User.addTag("player_shown_count", "1")
                }
                is AnalyticsEvent.PlayerFinish -> {
                    OneSignal.Session.addOutcome("player_finished_count")
                    OneSignal.User.addTag("player_finished_count", "true")
                }
                is AnalyticsEvent.PurchaseFinished -> {
                    OneSignal.Session.addOutcome("purchase_iOS_finished_count")
                }
                else -> {}
            }
        } catch (error: Throwable) {
            t60.a_2.a.d(error, "OneSignal: failed to track outcome for ${event.name}")
        }
    }
}
