package app.brarivel.common.sharedpreferences

import android.content.SharedPreferences

/**
 * @return the same as [getString], except if key is absent, it returns null instead of empty string
 */
fun SharedPreferences.getStringValue(key: String): String? {
    return getValue(key) {
        // The empty default goes unused, because getValue runs this only when the key exists.
        getString(key, "")
    }
}
