/*
 * Defines screen events. Its only event requests navigation to a given onboarding step.
 */
package ff

import app.onboarding.OnboardingState

public sealed class PersonalizationEvent {
    public data class NavigateToOnboardingStep(
        val step: OnboardingState,
    ) : PersonalizationEvent()
}
