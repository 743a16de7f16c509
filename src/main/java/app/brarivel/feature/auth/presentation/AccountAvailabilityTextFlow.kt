/*
 * Turns a State flow into a flow of string resource IDs. Each collect wraps the caller's collector
 * in AccountAvailabilityTextCollector, so the scenario mapping runs lazily for every collector.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountAvailabilityTextFlow(
    private val upstream: Flow<State>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(collector.toAccountAvailabilityTextCollector())
    }

    private fun FlowCollector<Int>.toAccountAvailabilityTextCollector() =
        AccountAvailabilityTextCollector(this)
}
