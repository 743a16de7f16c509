/*
 * Turns a flow of State into a flow of CharSequence. The model goes to each
 * LoginViewModelMap12Collector so it can resolve string resources through model.context.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap12(
    private val source: Flow<State>,
    private val model: LoginViewModel,
) : Flow<CharSequence> {

    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        source.collect(LoginViewModelMap12Collector(collector, model))
    }
}
