/*
 * Turns a stream of nullable timestamps into nullable Dates, read as milliseconds since the epoch.
 * For example, -1 and null both emit null, while 0 emits a Date at the epoch.
 */
package app.data.source

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveCloudPaymentSuccessTimeFlow(
    private val source: Flow<Long?>
) : Flow<Date?> {
    override suspend fun collect(collector: FlowCollector<Date?>) {
        source.collect(ObserveCloudPaymentSuccessTimeCollector(collector))
    }

    private class ObserveCloudPaymentSuccessTimeCollector(
        private val downstream: FlowCollector<Date?>
    ) : FlowCollector<Long?> {
        override suspend fun emit(value: Long?) {
            // Negative timestamps mean no recorded payment
            downstream.emit(value?.takeIf { it >= 0 }?.let(::Date))
        }
    }
}
