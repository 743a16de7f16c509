/*
 * Maps each incoming State to whether its scenario is Scenario.HasEditablePhoneNumber and forwards
 * that Boolean downstream, one emission per state.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.FlowCollector

class HasEditablePhoneNumberCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        val hasEditablePhone = value.scenario is Scenario.HasEditablePhoneNumber
        collector.emit(hasEditablePhone)
    }
}
