/*
 * Maps each auth state to the email text: the scenario's email when it is a HasEmailAndPassword,
 * otherwise an empty string.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class EmailFlow(
    private val source: Flow<State>,
) : Flow<String> by source.map({ it.scenario.let { scenario ->
        when(scenario) {
            is Scenario.HasEmailAndPassword -> scenario.email
            else -> ""
        }

    } }) {
}
