/*
 * Replaces the whole scenario with a prebuilt email sign-up scenario from the caller. Because the
 * parameter type is fixed, no cast can fail.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SwitchToSignUpWithEmailReducer(
    private val newScenario: AuthWithEmail.SignUp,
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = newScenario)
    }
}
