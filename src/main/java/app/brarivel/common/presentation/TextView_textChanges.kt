/*
 * Wraps a text watcher in a cold Flow: each edit emits the Editable after the change, and the
 * watcher is removed when collection ends.
 */
package app.brarivel.common.presentation

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

/**
 * Returns [Flow] of changes on TextView input field.
 * Flow will emit [Editable] when input text changes.
 */
fun TextView.textChanges(): Flow<Editable?> = callbackFlow {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // trySend never suspends; if the channel is closed or its buffer is full, the value is
            // dropped and logged.
            val result = trySend(s)
            if (result.isFailure) {
                Timber.e(Exception("Can't send new value", result.exceptionOrNull()))
            }
        }
    }

    addTextChangedListener(textWatcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher.
    awaitClose { removeTextChangedListener(textWatcher) }
}
