/*
 * Runs a suspend block on resume() and passes its result to a waiting deferred, or cancels that
 * deferred when the block fails.
 */
package reminders2

import kotlinx.coroutines.CompletableDeferred

class EnqueueContinuation(private val deferred: CompletableDeferred<Any?>, private val block: suspend ( ) -> Any?){
    suspend fun resume() {
        try {
            deferred.complete(block())
        } finally {
            // Has no effect once completed; only cancels the waiter when block() throws.
            deferred.cancel()
        }
    }
}
