/*
 * Turns each State into the name text, emitting one String per upstream state.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameText(private val upstream: Flow<State>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<String>) : FlowCollector<State> {

        // Only scenarios implementing Scenario.HasName supply a name; any other scenario maps to
        // an empty string, so downstream always receives a non-null String.
        override suspend fun emit(value: State) = collector.emit(
            value.scenario.let { scenario -> if (scenario is Scenario.HasName) scenario.name else "" }
        )
    }
}
