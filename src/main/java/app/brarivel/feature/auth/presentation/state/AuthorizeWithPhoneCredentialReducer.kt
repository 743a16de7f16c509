/*
 * Reducer that moves phone-number sign-in or sign-up into its authorizing step: the new scenario
 * is whatever toAuthorizing returns for the captured scenario.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AuthorizeWithPhoneCredentialReducer(private val scenario: AuthWithPhoneNumber.ToAuthorizing) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = scenario.toAuthorizing())
    }
}
