package app.data.repository

import android.util.Log
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.push.PushHandler
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class AnalyticsTracker(
    private val mixpanelAPI: MixpanelAPI,
    pushHandler: PushHandler
) {

    private val queue: ArrayList<AnalyticsEvent> = arrayListOf()

    companion object {
        fun setUserId(uid: String) {
            vh.c_2.a.also {
                if (!vh.c_2.e) {
                    Log.w(vh.c_2.b, "initStore should have been called before calling setUserID")
                    vh.c_2.a()
                }
                // If no executor is returned, one setup call is made and the lookup retried; a
                // second null throws.
                val executor = vh.m_2.b() ?: run {
                    vh.m_2.a_2.e()
                    vh.m_2.b() ?: error("Required value was null.")
                }
                executor.execute(androidx.activity.l_2(uid, 5))
            }
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        val eventValues = JSONObject()

        // A null values map adds no properties, and putOpt leaves out entries whose value is null.
        event.values?.forEach { (key, json) ->
            eventValues.putOpt(key, json)
        }

        // The Mixpanel event is sent before the OneSignal block, so a failure there never stops
        // it.
        mixpanelAPI.track(event.name, eventValues)

        // OneSignal utils

        try {
            when (event) {
                is AnalyticsEvent.PlayerShown -> {
                    dr.d_2.a().b().a("player_shown_count")
                    dr.d_2.c().e("player_shown_count", "1")
                }
                is AnalyticsEvent.PlayerFinish -> {
                    dr.d_2.a().b().a("player_finished_count")
                    dr.d_2.c().e("player_finished_count", "true")
                }
                is AnalyticsEvent.PurchaseFinished -> {
                    // Purchases only record the outcome; unlike the player events, no second value
                    // is set.
                    dr.d_2.a().b().a("purchase_iOS_finished_count")
                }
                else -> {}
            }
        } catch (error: Throwable) {
            t60.a_2.a.d(error, "OneSignal: failed to track outcome for ${event.name}")
        }
    }
}
