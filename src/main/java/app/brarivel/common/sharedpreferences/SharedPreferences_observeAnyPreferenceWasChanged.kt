/*
 * Turns preference-change callbacks into a cold flow: each collector registers its own listener,
 * which is removed when collection ends.
 */
package app.brarivel.common.sharedpreferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/*
 * @return flow that emits keys from shared preferences as soon as they are changed
 */
fun SharedPreferences.observeAnyPreferenceWasChanged(): Flow<String> = callbackFlow {

    // Null keys are skipped without emitting.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->

        val result = trySend(key ?: return@OnSharedPreferenceChangeListener)
        // trySend never suspends the callback; if the channel is full or closed, the key is logged
        // and lost.
        if (result.isFailure) {
            Timber.e(result.exceptionOrNull(), "Error sending key [$key]")
        }
    }

    registerOnSharedPreferenceChangeListener(listener)

    awaitClose {
        unregisterOnSharedPreferenceChangeListener(listener)
    }
}
