package app.onboarding.discount

import app.onboarding.OnboardingState

/** One-off effects of the secret-discount paywall. */
sealed class PaywallEvent {
    data object NetworkError : PaywallEvent()

    data object Close : PaywallEvent()

    data class NavigateToOnboarding(val onboardingStep: OnboardingState) : PaywallEvent()
}
