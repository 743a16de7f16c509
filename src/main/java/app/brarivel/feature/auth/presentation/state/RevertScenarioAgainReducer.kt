/*
 * Reducer that swaps State.scenario for the captured scenario's previousScenario result; its body
 * matches RevertScenarioReducer, and every other State field carries over.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.Scenario

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RevertScenarioAgainReducer(private val scenario: Scenario.ToPreviousScenario): (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(scenario = scenario.previousScenario())
    }
}
