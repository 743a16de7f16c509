/*
 * Runs the personalization sequence in one suspend call: four timed steps, an animated progress
 * run through four labelled phases, four more timed steps, a pause, then navigation. Each stage is
 * awaited before the next starts.
 */
package ff

import app.brarivel.R
import previews.NavigationLambda
import breathing.DefaultLambdaDispatcher
import onboarding.OnboardingStep
import app.brarivel.course.SetComposableFunction
import kotlinx.coroutines.delay

class StartPersonalizationCoroutine(
    private val viewModel: PersonalizationViewModel,
) {
    suspend fun run() {
        // Each pair holds a millisecond value and an action that calls updateState.
        PersonalizationViewModel.runTimedSteps(
            viewModel,
            Pair(1200L, { viewModel.updateState(NavigationLambda(2)) }),
            Pair(500L, { viewModel.updateState(DefaultLambdaDispatcher(3)) }),
            Pair(500L, { viewModel.updateState(SetComposableFunction(2)) }),
            Pair(500L, { viewModel.updateState(EditAccountUiState(0)) }),
        )

        // Each threshold is a progress value paired with the string for its phase, rising from 15
        // to 100.
        PersonalizationViewModel.animateProgress(
            viewModel,
            o7.a_2.v(
                Pair(15, R.string.onboarding_personalisation_analysingPhase),
                Pair(45, R.string.onboarding_personalisation_searchingPhase),
                Pair(79, R.string.onboarding_personalisation_diversifyingPhase),
                Pair(100, R.string.onboarding_personalisation_personalisationPhase),
            ),
            2500L,
        )

        PersonalizationViewModel.runTimedSteps(
            viewModel,
            Pair(50L, { viewModel.updateState(a0.j2_2(2)) }),
            Pair(250L, { viewModel.updateState(f1.v0_2(1)) }),
            Pair(250L, { viewModel.updateState(ScreenState(0)) }),
            Pair(300L, { viewModel.updateState(e1.p2_2(2)) }),
        )

        // Waits 300 ms after the last step before navigating.
        delay(300L)

        // The successor is asked of the navigator relative to Personalization, not fixed here.
        val nextStep = viewModel.onboardingNavigator.nextStep(OnboardingStep.Personalization)
        viewModel.sendEvent(PersonalizationEvent.NavigateToOnboardingStep(nextStep))
    }
}
