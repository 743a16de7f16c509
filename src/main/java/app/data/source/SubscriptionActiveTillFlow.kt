/*
 * Converts a stream of optional millisecond timestamps into optional dates, emitting one output
 * for each input.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class SubscriptionActiveTillFlow(
    private val source: Flow<Long?>
) : Flow<Date?> {

    override suspend fun collect(collector: FlowCollector<Date?>) {
        source.collect(ActiveTillCollector(collector))
    }

    private class ActiveTillCollector(
        private val collector: FlowCollector<Date?>
    ) : FlowCollector<Long?> {
        override suspend fun emit(value: Long?) {
            // Null and negative values both become null. For example, -1 gives null, while 0 gives
            // the epoch date.
            val date = value?.let { if (it < 0) null else Date(it) }
            collector.emit(date)
        }
    }

}
