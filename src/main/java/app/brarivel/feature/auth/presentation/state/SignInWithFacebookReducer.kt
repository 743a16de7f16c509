/*
 * Reducer that replaces whatever scenario is active with the fixed Scenario.SignInWithFacebook
 * object, keeping all other State fields.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.Scenario

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignInWithFacebookReducer : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = Scenario.SignInWithFacebook)
    }
}
