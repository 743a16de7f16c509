/*
 * Turns the shared pending request into one-time delivery.
 */
package push

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a [PaywallType] request on only when it can be taken out of
 * [PushStateHolder], so each request is delivered once.
 */
internal class PaywallRequestFilter(
    private val upstream: FlowCollector<PaywallType?>,
    private val paywall: PushStateHolder,
) : FlowCollector<PaywallType?> {

    override suspend fun emit(value: PaywallType?) {
        // The swap succeeds only while the pending value still equals the emitted one. For
        // example, two collectors emitting REGULAR: only the first clears it and forwards. Null
        // emissions are never forwarded.
        val request = if (paywall.state.compareAndSet(value, null)) value else null
        if (request != null) {
            upstream.emit(request)
        }
    }
}
