/*
 * Runs queued suspend blocks one at a time, in the order sent, on one long-lived consumer
 * coroutine.
 */
package reminders2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class RemindersWriteQueue(
    applicationScope: CoroutineScope
) {
    val queue = Channel<suspend () -> Unit>(capacity = Channel.UNLIMITED)

    init {
        applicationScope.launch {
            for (block in queue) {
                // Joining each child before taking the next keeps blocks strictly sequential.
                applicationScope.launch {
                    block()
                }.join()
            }
        }
    }
}
