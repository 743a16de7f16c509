/*
 * Builds a cold Flow, so each collector gets its own initial read by the caller-supplied reader
 * and then a re-read for each matching change notification.
 */
package app.brarivel.common.sharedpreferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Emits the current value, then re-reads it each time this key is changed.
internal fun <T> SharedPreferences.observePreferenceChanges(
    key: String,
    getValue: SharedPreferences.() -> T
): Flow<T> {
    return flow {
        emit(getValue(this@observePreferenceChanges))
        // Items from the shared change stream that do not equal key are dropped, so other
        // preferences never trigger a re-read.
        emitAll(
            observeAnyPreferenceWasChanged()
                .filter { it == key }
                .map { getValue(this@observePreferenceChanges) }
        )
    }
}
