/*
 * Question screen events; the only one carries the step to navigate to.
 */
package onboarding2

import onboarding.OnboardingStep

sealed class QuestionEvent {
    data class NavigateToNextStep(val step: OnboardingStep) : QuestionEvent()
}
