package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.FlowCollector

class SignInHintFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<State> {

    /**
     * A null purpose falls back to true before negation, so it hides the hint just like reauth.
     */
    override suspend fun emit(value: State) {
        // Visible only on sign-in with keyboard hidden and a known, non-reauth purpose
        val isVisible = !value.isKeyboardVisible && value.scenario is Scenario.SignIn && !(value.purpose?.isReauth ?: true)
        downstream.emit(isVisible)
    }
}
