/*
 * Exposes a looper's idle moments as a flow, and the idle handler stays registered only while the
 * flow is collected.
 */
package app.brarivel.common

import android.os.Looper
import android.os.MessageQueue
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val Looper.idling: Flow<Unit> get() = callbackFlow {
    val messageQueue = queue
    val idleHandler = MessageQueue.IdleHandler {
        trySend(Unit)
        // Returning true keeps the handler registered, so every idle period emits, not just the
        // first.
        return@IdleHandler true
    }
    messageQueue.addIdleHandler(idleHandler)
    awaitClose { messageQueue.removeIdleHandler(idleHandler) }
}

val mainLooperIdling get() = Looper.getMainLooper().idling
