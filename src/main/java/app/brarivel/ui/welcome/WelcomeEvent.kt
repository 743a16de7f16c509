/*
 * One-off welcome events: ask for notification permission, or open a given onboarding step.
 */
package app.brarivel.ui.welcome

import app.onboarding.OnboardingState

sealed class WelcomeEvent {
    data object AskNotificationPermission : WelcomeEvent()
    data class NavigateToOnboardingStep(val nextStep: OnboardingState) : WelcomeEvent()
}
