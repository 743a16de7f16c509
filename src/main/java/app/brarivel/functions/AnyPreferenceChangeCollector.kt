/*
 * Turns SharedPreferences change callbacks into a flow of changed keys, with one listener
 * registered for each collection.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.observeAnyPreferenceWasChanged(): Flow<String?> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        trySend(key)
    }
    registerOnSharedPreferenceChangeListener(listener)
    // awaitClose keeps the flow open until collection ends, then unregisters that same listener.
    awaitClose {
        unregisterOnSharedPreferenceChangeListener(listener)
    }
}
