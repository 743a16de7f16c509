/*
 * Emits one Boolean per source state, true only for Scenario.ToPreviousScenario; repeated equal
 * values are passed on unfiltered.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ToPreviousScenarioFlow(
    private val source: Flow<State>,
) : Flow<Boolean> by source.map({ it.scenario is Scenario.ToPreviousScenario }) {
}
