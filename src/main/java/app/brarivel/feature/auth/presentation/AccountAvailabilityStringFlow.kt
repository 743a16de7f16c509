/*
 * Turns an integer flow into a string flow. Each collect call wraps the caller's collector in
 * AccountAvailabilityStringCollector and collects upstream through it, so no resources are
 * resolved until the flow is collected.
 */
package app.brarivel.feature.auth.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountAvailabilityStringFlow(
    private val upstream: Flow<Int>,
    private val viewModel: LoginViewModel,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(collector.toAccountAvailabilityStringCollector())
    }

    private fun FlowCollector<String>.toAccountAvailabilityStringCollector() =
        AccountAvailabilityStringCollector(this, viewModel)
}
