/*
 * Follows one stored preference as a typed value: the current value first, then one value per
 * change of that key; null while the key is unset. A Date is stored as epoch milliseconds.
 */
package app.content.strapi

import android.content.SharedPreferences
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import java.util.Date
import kotlinx.coroutines.flow.Flow

inline fun <reified T : Any> SharedPreferences.observeNullable(key: String): Flow<T?> =
    observeNullable(key, T::class.java)

fun <T : Any> SharedPreferences.observeNullable(key: String, type: Class<T>): Flow<T?> =
    observePreferenceChanges(key) {
        val value = all[key]
        @Suppress("UNCHECKED_CAST")
        if (type == Date::class.java && value is Long) Date(value) as T else type.cast(value)
    }
