// Stand-in for OneSignal's AndroidUtils.getAppVersion: the app's version name, if any.
package com.onesignal.common

import android.content.Context

object AndroidUtils {
    @JvmStatic
    fun getAppVersion(context: Context): String? =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
}
