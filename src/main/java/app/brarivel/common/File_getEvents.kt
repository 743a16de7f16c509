/*
 * Turns FileObserver callbacks for a path into a flow of pairs, each an event mask and the watched
 * path, not the path the callback reports. Watching starts when the flow is collected and stops
 * when collection ends.
 */
package app.brarivel.common

import android.os.FileObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun String.observeEvents(): Flow<Pair<Int, String>> = callbackFlow {

    val observer = object : FileObserver(this@observeEvents) {
        override fun onEvent(event: Int, path: String?) {
            trySendBlocking(event to this@observeEvents)
        }
    }

    observer.startWatching()
    awaitClose(observer::stopWatching)
}
