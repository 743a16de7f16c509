/*
 * Reducer that steps back one scenario by storing the captured scenario's previousScenario result
 * as State.scenario, leaving other State fields as they were.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.Scenario

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RevertScenarioReducer(private val scenario: Scenario.ToPreviousScenario): (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = scenario.previousScenario())
    }
}
