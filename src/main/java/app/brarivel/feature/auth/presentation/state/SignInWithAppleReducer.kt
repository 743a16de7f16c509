/*
 * Switches the scenario to Apple sign-in whatever it was, keeping other state fields; one shared
 * object serves every call.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignInWithAppleReducer : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = Scenario.SignInWithApple)
    }
}
