/*
 * Turns a flow of State into a flow of Boolean by wrapping each collector in
 * LoginViewModelMap1Collector, which derives the value from purpose and scenario.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap1(private val source: Flow<State>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LoginViewModelMap1Collector(collector))
    }
}
