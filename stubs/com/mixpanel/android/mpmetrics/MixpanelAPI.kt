// Stand-in for the Mixpanel analytics client (com.mixpanel.android:mixpanel-android, not served).
// Nothing is sent: events and super properties are accepted, the distinct id is a device id kept
// in the app's preferences until identify replaces it.
package com.mixpanel.android.mpmetrics

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import org.json.JSONObject

class MixpanelAPI private constructor(private val prefs: SharedPreferences) {
    private val superProperties = JSONObject()

    val distinctId: String
        get() = prefs.getString("distinctId", null)
            ?: ("\$device:" + UUID.randomUUID()).also { prefs.edit().putString("distinctId", it).apply() }

    fun identify(distinctId: String) {
        prefs.edit().putString("distinctId", distinctId).apply()
    }

    fun hasOptedOutTracking(): Boolean = false

    fun track(eventName: String, properties: JSONObject?) {}

    fun registerSuperProperties(superProperties: JSONObject) {
        synchronized(this.superProperties) {
            superProperties.keys().forEach { this.superProperties.put(it, superProperties.get(it)) }
        }
    }

    fun flush() {}

    companion object {
        private val instances = HashMap<String, MixpanelAPI>()

        @JvmStatic
        fun getInstance(context: Context, token: String, trackAutomaticEvents: Boolean): MixpanelAPI =
            synchronized(instances) {
                instances.getOrPut(token) {
                    MixpanelAPI(context.applicationContext.getSharedPreferences("mixpanel.$token", Context.MODE_PRIVATE))
                }
            }
    }
}
