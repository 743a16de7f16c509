/*
 * Wraps a downstream collector and forwards only values that are PurchaseOutcome, casting them to
 * R unchecked; every other value, including null, is silently dropped.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [PurchaseResult.PurchaseOutcome] values of a flow.
 */
internal class FilterIsInstanceCollector<R>(private val collector: FlowCollector<R>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PurchaseResult.PurchaseOutcome) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(value as R)
        }
    }
}
