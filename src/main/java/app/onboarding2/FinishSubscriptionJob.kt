/*
 * Used by both purchase paths after a success. It navigates to the step the navigator gives after
 * the subscription state, and it logs no analytics.
 */
package app.onboarding2

import app.onboarding.OnboardingState

internal suspend fun FinishSubscriptionJob(viewModel: OnboardingSubscriptionViewModel) = with(viewModel) {
    val nextStepDestination = subscriptionLoader.nextStep(OnboardingState.SubscriptionState)
    postSideEffect(NavigationEvent.NavigateToOnboardingStep(nextStepDestination))
}
