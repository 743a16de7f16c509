/*
 * Turns registration of a PreferenceChangeListener, built with the producer scope, into a
 * callbackFlow of strings that lasts while a collector is active.
 */
package preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.observeAnyPreferenceWasChanged(): Flow<String> = callbackFlow {
    val preferences = this@observeAnyPreferenceWasChanged
    val listener = PreferenceChangeListener(this)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Unregisters the listener once the collector is cancelled or finishes.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
