/*
 * Derives a Boolean progress flow from State. Each collect wraps the caller's collector in a
 * ProgressFlowCollector and collects upstream through it.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlow(
    private val upstream: Flow<State>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(collector.toProgressCollector())
    }

    private fun FlowCollector<Boolean>.toProgressCollector() = ProgressFlowCollector(this)
}
