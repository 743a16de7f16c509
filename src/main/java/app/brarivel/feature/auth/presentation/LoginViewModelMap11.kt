/*
 * Turns a flow of State into a flow of String by wrapping each collector in
 * LoginViewModelMap11Collector, which extracts the local digits.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap11(private val source: Flow<State>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LoginViewModelMap11Collector(collector))
    }
}
