/*
 * Sends analytics events to the client held in mixpanel and mirrors player and purchase events as
 * extra counters and tags. Failures in that mirroring are logged instead of thrown. The companion
 * sets an external user id after making sure the store and its executor exist, then runs the
 * update on that executor.
 */
package app.downloads

import android.util.Log
import app.brarivel.data.model.AnalyticsEvent
import org.json.JSONObject

class AnalyticsTracker(
    mixpanelAPI: bs.g_2,
    queueTrack: gd.l_2,
) {

    val mixpanel: bs.g_2 = mixpanelAPI

    val queue: ArrayList<AnalyticsEvent> = ArrayList()

    companion object {
        @JvmStatic
        fun setExternalUserId(userId: String?) {
            // The store has to be initialised before the user id can be set
            if (!qi.c_2.e) {
                Log.w(qi.c_2.b, "initStore should have been called before calling setUserID")
                qi.c_2.a()
            }
            if (qi.k_2.b() == null) {
                qi.k_2.a_2.e()
            }
            val executor = checkNotNull(qi.k_2.b())
            executor.execute(bn.h_2(userId, 2))
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        val values = JSONObject()
        // putOpt skips null values, so null entries never reach the JSON payload.
        event.values?.forEach { (key: String, value: Any?) -> values.putOpt(key, value) }
        val name = event.name
        // Events are sent to mixpanel only while c() returns false.
        if (!mixpanel.c()) {
            mixpanel.f(name, values, false)
        }
        try {
            if (event is AnalyticsEvent.PlayerShown) {
                ds.e_2.a().b().a("player_shown_count")
                ds.e_2.c().d("player_shown_count", "1")
            } else if (event is AnalyticsEvent.PlayerFinish) {
                ds.e_2.a().b().a("player_finished_count")
                ds.e_2.c().d("player_finished_count", "true")
            } else if (event is AnalyticsEvent.PurchaseFinished) {
                ds.e_2.a().b().a("purchase_iOS_finished_count")
            }
        } catch (e: Throwable) {
            t70.a_2.a.d(e, "OneSignal: failed to track outcome for " + event.name)
        }
    }
}
