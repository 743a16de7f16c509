/*
 * Resets the scenario to onboarding whatever it was and keeps every other state field; one shared
 * object serves every call.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object OnboardingReducer : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = Scenario.Onboarding)
    }
}
