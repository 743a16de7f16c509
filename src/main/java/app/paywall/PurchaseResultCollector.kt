/*
 * Narrows a purchase-result flow so that its collectors receive only PurchaseOutcome values.
 * collect subscribes to the source through a private collector that forwards outcomes and drops
 * every other value.
 */
package app.paywall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.billing.PurchaseResult

/** Passes on only the final purchase outcomes of [source]. */
class PurchaseResultCollector(
    private val source: Flow<PurchaseResult>
) : Flow<PurchaseResult.PurchaseOutcome> {

    override suspend fun collect(collector: FlowCollector<PurchaseResult.PurchaseOutcome>) {
        source.collect(PurchaseResultFilter(collector))
    }

    private class PurchaseResultFilter(
        private val downstream: FlowCollector<PurchaseResult.PurchaseOutcome>
    ) : FlowCollector<PurchaseResult> {

        override suspend fun emit(value: PurchaseResult) {
            // Values that are not outcomes are discarded silently, so downstream sees nothing
            // until an outcome arrives.
            if (value is PurchaseResult.PurchaseOutcome) downstream.emit(value)
        }
    }
}
