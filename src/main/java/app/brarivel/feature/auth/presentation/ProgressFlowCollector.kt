/*
 * Reduces each State to a single progress flag based on its scenario and emits it, one flag per
 * State.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        val scenario = value.scenario

        // Branches are checked in order. A HasProgress scenario uses its own isProgress, even if
        // it is also AlwaysProgress. AlwaysProgress forces true, and anything else means false.
        val isProgress = when (scenario) {
            is Scenario.HasProgress -> scenario.isProgress
            is Scenario.AlwaysProgress -> true
            else -> false
        }

        downstream.emit(isProgress)
    }
}
