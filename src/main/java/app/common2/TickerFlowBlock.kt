/*
 * Emits Unit into a collector at once, then again after each intervalMillis delay, until its
 * coroutine is cancelled.
 */
package app.common2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TickerFlowBlock(private val intervalMillis: Long) {

    suspend fun invoke(collector: FlowCollector<Unit>) {
        delay(0)
        while (true) {
            collector.emit(Unit)
            delay(intervalMillis)
        }
    }
}
