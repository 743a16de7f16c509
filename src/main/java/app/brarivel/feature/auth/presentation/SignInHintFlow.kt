/*
 * Derives a Boolean flow from State. Each collect runs upstream through a SignInHintFlowCollector
 * that wraps the caller's collector, emitting the hint's visibility per State.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignInHintFlow(
    private val upstream: Flow<State>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(collector.toSignInHintCollector())
    }

    private fun FlowCollector<Boolean>.toSignInHintCollector() = SignInHintFlowCollector(this)
}
