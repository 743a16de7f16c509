/*
 * Advances a phone-number scenario to its checking step via toCheckingPhoneNumber. The typed
 * parameter means no cast is needed, and other state fields are kept.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class VerifyPhoneNumberCheckingReducer(
    private val scenario: AuthWithPhoneNumber.ToCheckingPhoneNumber
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = scenario.toCheckingPhoneNumber())
    }
}
