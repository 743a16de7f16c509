/*
 * Defines screen events. Its only event requests navigation to a given onboarding step.
 */
package ff

import onboarding.OnboardingStep

public sealed class PersonalizationEvent {
    public data class NavigateToOnboardingStep(
        val step: OnboardingStep,
    ) : PersonalizationEvent()
}
