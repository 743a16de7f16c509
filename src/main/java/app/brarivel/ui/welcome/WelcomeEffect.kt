/*
 * Defines the one-off effects the welcome screen can emit: a permission request or a move to a
 * given onboarding step.
 */
package app.brarivel.ui.welcome

import app.onboarding.OnboardingState

sealed class WelcomeEffect {
  data object AskNotificationPermission : WelcomeEffect()
  data class NavigateToOnboardingStep(val nextStep: OnboardingState) : WelcomeEffect()
}
