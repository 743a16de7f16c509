/*
 * One-shot effects of the benefits screen: navigating to an onboarding step.
 */
package app.benefits

import app.onboarding.OnboardingState

sealed class BenefitsEffect {
    data class NavigateToOnboardingStep(val step: OnboardingState) : BenefitsEffect()
}
