/*
 * Runs the personalization sequence in one suspend call: four timed steps, an animated progress
 * run through four labelled phases, four more timed steps, a pause, then navigation. Each stage is
 * awaited before the next starts.
 */
package ff

import app.brarivel.R
import app.brarivel.navigation.UiText
import app.onboarding.OnboardingState
import kotlinx.coroutines.delay
import personalization.screen.PrefetchViewModel

class StartPersonalizationCoroutine(
    private val viewModel: PrefetchViewModel,
) {
    suspend fun run() {
        // Each pair holds a millisecond value and an action that calls updateState: the background,
        // then the grid, then the title come in, and the progress starts at the first phase.
        viewModel.runTimedSteps(
            Pair(1200L, { viewModel.updateState { copy(showBackground = true) } }),
            Pair(500L, { viewModel.updateState { copy(showGrid = true) } }),
            Pair(500L, { viewModel.updateState { copy(title = UiText.EmojiIcon(R.string.onboarding_personalisation_title)) } }),
            Pair(500L, { viewModel.updateState { copy(progress = 0, progressText = UiText.EmojiIcon(R.string.onboarding_personalisation_analysingPhase)) } }),
        )

        // Each threshold is a progress value paired with the string for its phase, rising from 15
        // to 100.
        viewModel.animateProgress(
            listOf(
                Pair(15, R.string.onboarding_personalisation_analysingPhase),
                Pair(45, R.string.onboarding_personalisation_searchingPhase),
                Pair(79, R.string.onboarding_personalisation_diversifyingPhase),
                Pair(100, R.string.onboarding_personalisation_personalisationPhase),
            ),
            2500L,
        )

        // The same parts go out in reverse order: progress text, title, grid, background.
        viewModel.runTimedSteps(
            Pair(50L, { viewModel.updateState { copy(progressText = null) } }),
            Pair(250L, { viewModel.updateState { copy(title = null) } }),
            Pair(250L, { viewModel.updateState { copy(showGrid = false) } }),
            Pair(300L, { viewModel.updateState { copy(showBackground = false) } }),
        )

        // Waits 300 ms after the last step before navigating.
        delay(300L)

        // The successor is asked of the navigator relative to Personalization, not fixed here.
        val nextStep = viewModel.onboardingNavigator.nextStep(OnboardingState.PersonalizationState.INSTANCE)
        viewModel.postSideEffect(PersonalizationEvent.NavigateToOnboardingStep(nextStep))
    }
}
