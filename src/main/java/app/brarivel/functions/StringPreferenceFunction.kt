/*
 * Two callbacks over a captured key string: kind 0 reads it as a boolean preference, and any other
 * kind stores the string itself under SettingKeys.savedTextKey.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import settings.MutableSettings
import settings.SettingKeys
import kotlin.Unit
import kotlin.jvm.functions.Function1

class StringPreferenceFunction(val key: String, val kind: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = when(kind) {
        // A missing key reads as false.
        0 -> (p1 as SharedPreferences).getBoolean(key, false)
        else -> {
            (p1 as MutableSettings).put(SettingKeys.savedTextKey, key)
            Unit
        }
    }
}
