package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetSignInLoadingReducer(private val scenario: AuthWithEmail.SignIn) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // Fields come from the captured scenario, not the current state; only isProgress changes.
        return context.state.copy(scenario = scenario.copy(isProgress = true))
    }
}
