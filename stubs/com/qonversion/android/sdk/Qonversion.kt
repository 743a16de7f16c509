// Stand-in for the Qonversion SDK (io.qonversion.android.sdk, not served by the registry). It is a
// billing service, so it is not rebuilt: the user gets a local Qonversion id kept in the app's
// preferences, user properties are kept, and purchase syncs find nothing to sync. It grants no
// entitlement.
package com.qonversion.android.sdk

import android.content.Context
import com.qonversion.android.sdk.dto.QLaunchMode
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import java.util.UUID

class QonversionConfig private constructor(
    internal val context: Context,
    internal val projectKey: String,
    internal val launchMode: QLaunchMode,
) {
    class Builder(private val context: Context, private val projectKey: String, private val launchMode: QLaunchMode) {
        fun build() = QonversionConfig(context.applicationContext, projectKey, launchMode)
    }
}

enum class QUserProperties { Email, Name }

class Qonversion private constructor(config: QonversionConfig) {
    private val qonversionId: String
    private val properties = HashMap<String, String>()

    init {
        val prefs = config.context.getSharedPreferences("qonversion", Context.MODE_PRIVATE)
        qonversionId = prefs.getString("qonversionId", null)
            ?: ("QON_" + UUID.randomUUID().toString().replace("-", "")).also {
                prefs.edit().putString("qonversionId", it).apply()
            }
    }

    fun setUserProperty(key: QUserPropertyKey, value: String) = setCustomUserProperty(key.name, value)

    fun setCustomUserProperty(key: String, value: String) {
        synchronized(properties) { properties[key] = value }
    }

    fun userInfo(callback: QonversionUserCallback) {
        callback.onSuccess(QUser(qonversionId))
    }

    /** No store purchases exist here, so there is nothing to send. */
    fun syncPurchases() {}

    fun syncHistoricalData() {}

    companion object {
        private var instance: Qonversion? = null

        @JvmStatic
        fun initialize(config: QonversionConfig): Qonversion =
            instance ?: Qonversion(config).also { instance = it }

        @JvmStatic
        val shared: Qonversion
            get() = instance ?: throw UninitializedPropertyAccessException(
                "Qonversion has not been initialized; call initialize first"
            )

        @JvmStatic
        val sharedInstance: Qonversion get() = shared

        @JvmStatic
        fun setProperty(key: QUserProperties, value: String) = shared.setCustomUserProperty(key.name, value)

        @JvmStatic
        fun setUserProperty(key: String, value: String) = shared.setCustomUserProperty(key, value)
    }
}
