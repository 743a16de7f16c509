/*
 * Emits the transformed value for one key, or null while it is absent, first at once and then
 * after each change to that key. It does this by sending the any-key change flow through a key
 * filter into a value mapper.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> SharedPreferences.observePreferenceChanges(
    key: String,
    transform: (SharedPreferences) -> T
): Flow<T?> = flow {
    val preferences = this@observePreferenceChanges
    emit(StorageUtils.getPreferenceIfPresent(preferences, key, transform))
    // Stops before subscribing if the collector was cancelled during the first emit.
    currentCoroutineContext().ensureActive()
    // Re-read the value every time this key changes.
    preferences.observeAnyPreferenceWasChanged().collect(
        PreferenceKeyFilter<T>(PreferenceValueMapper(this, preferences, key, transform), key)
    )
}
