// Stand-in for the legacy Amplitude Android SDK (com.amplitude.api, not served). Nothing is sent:
// the shared client keeps its user id and a device id, and accepts events and identify calls.
package com.amplitude.api

import java.util.UUID
import org.json.JSONObject

object Amplitude {
    private val instance = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = instance
}

class AmplitudeClient internal constructor() {
    var userId: String? = null
        private set
    val deviceId: String = UUID.randomUUID().toString() + "R"
    private val userProperties = JSONObject()

    fun setUserId(userId: String?): AmplitudeClient {
        this.userId = userId
        return this
    }

    fun identify(identify: Identify) {
        synchronized(userProperties) {
            identify.properties.forEach { (key, value) -> userProperties.put(key, value ?: JSONObject.NULL) }
        }
    }

    fun logEvent(eventType: String, eventProperties: JSONObject?) {}
}

class Identify {
    internal val properties = LinkedHashMap<String, Any?>()

    fun set(property: String, value: String?): Identify {
        properties[property] = value
        return this
    }
}
