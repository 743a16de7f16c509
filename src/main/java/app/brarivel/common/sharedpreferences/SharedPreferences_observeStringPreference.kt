/*
 * Typed wrappers that give observePreferenceChanges a reader for one key.
 */
package app.brarivel.common.sharedpreferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow

/**
 * With no default given, a missing key emits -1.
 */
fun SharedPreferences.observeLongPreference(key: String, defValue: Long = -1L): Flow<Long> =
    observePreferenceChanges(key) { getLong(key, defValue) }

internal fun SharedPreferences.observeStringPreference(key: String): Flow<String?> =
    observePreferenceChanges(key) { getStringValue(key) }
