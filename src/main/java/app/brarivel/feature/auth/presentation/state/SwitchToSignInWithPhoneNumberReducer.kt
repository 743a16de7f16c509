/*
 * Replaces the whole scenario with a prebuilt phone-number sign-in scenario from the caller.
 * Because the parameter type is fixed, no cast can fail.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SwitchToSignInWithPhoneNumberReducer(
    private val newScenario: AuthWithPhoneNumber.SignIn,
) :
    (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = newScenario)
    }
}
