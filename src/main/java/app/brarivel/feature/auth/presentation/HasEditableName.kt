/*
 * Maps each upstream State to whether its scenario is a Scenario.HasEditableName, emitting one
 * Boolean per state with no filtering or deduplication.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasEditableName(private val upstream: Flow<State>) : Flow<Boolean> {

    /**
     * Collection is cold: each call starts a fresh upstream collection wrapped in its own
     * Collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<State> {

        override suspend fun emit(value: State) = collector.emit(value.scenario is Scenario.HasEditableName)
    }
}
