/*
 * Emits true for each State whose scenario is Scenario.Onboarding or any AuthWithPhoneNumber or
 * AuthWithEmail type, and false otherwise.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsOnboardingOrAuthScenario(private val upstream: Flow<State>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<State> {
        // The is checks match whole type hierarchies, so every AuthWithPhoneNumber step, including
        // CheckingPhoneNumber and VerificationCodeEntry, counts as true; any other scenario yields
        // false.
        override suspend fun emit(value: State) = collector.emit(
            value.scenario is Scenario.Onboarding || value.scenario is AuthWithPhoneNumber || value.scenario is AuthWithEmail
        )
    }
}
