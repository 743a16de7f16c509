/*
 * Emits true for a State whose scenario is Onboarding and false for every other scenario.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.FlowCollector

class OnboardingFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        // No deduplication happens here, so three consecutive onboarding States emit true three
        // times.
        val isOnBoardingPage = value.scenario is Scenario.Onboarding
        downstream.emit(isOnBoardingPage)
    }
}
