package app.brarivel.common.sharedpreferences

import android.content.SharedPreferences

/**
 * @return value fetched by [getValue], or null if key is not present in [SharedPreferences]
 */
fun <T> SharedPreferences.getValue(key: String, getValue: SharedPreferences.() -> T): T? {
    // Tells an absent key apart from a stored value equal to a getter's default.
    if (!contains(key)) return null

    return getValue.invoke(this)
}
