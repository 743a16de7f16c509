// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk, not served): no
// attribution service here, so the device gets a local AppsFlyer id kept in the app's preferences.
package com.appsflyer

import android.content.Context
import java.util.UUID

class AppsFlyerLib private constructor() {
    fun getAppsFlyerUID(context: Context): String? {
        val prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
        return prefs.getString("AF_INSTALLATION", null)
            ?: (System.currentTimeMillis().toString() + "-" + Math.abs(UUID.randomUUID().mostSignificantBits))
                .also { prefs.edit().putString("AF_INSTALLATION", it).apply() }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
