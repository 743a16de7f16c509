/*
 * Converts a stream of epoch-millisecond timestamps into nullable dates, wrapping each downstream
 * collector so every source value is mapped and forwarded one to one.
 */
package app.content.strapi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class CloudPaymentTimeFlow(private val source: Flow<Long?>) : Flow<Date?> {
    override suspend fun collect(collector: FlowCollector<Date?>) {
        source.collect(CloudPaymentTimeCollector(collector))
    }

    class CloudPaymentTimeCollector(private val collector: FlowCollector<Date?>) : FlowCollector<Long?> {
        override suspend fun emit(value: Long?) {
            // Negative timestamps mean "no payment recorded"
            val date = value?.takeIf { it >= 0L }?.let { Date(it) }
            // Null and negative inputs both reach downstream as null, so no value is skipped.
            collector.emit(date)
        }
    }
}
