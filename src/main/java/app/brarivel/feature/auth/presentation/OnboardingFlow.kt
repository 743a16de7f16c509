/*
 * Derives a Boolean flow from State. Each collect runs upstream through an OnboardingFlowCollector
 * that wraps the caller's collector, emitting whether the current scenario is onboarding.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingFlow(
    private val upstream: Flow<State>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(collector.toOnboardingCollector())
    }

    private fun FlowCollector<Boolean>.toOnboardingCollector() = OnboardingFlowCollector(this)
}
