/*
 * Handles the close tap by recording a PurchaseClose event, then asking the navigator for the step
 * after the subscription state and posting navigation to it.
 */
package app.onboarding2

import app.brarivel.data.model.AnalyticsEvent
import app.onboarding.OnboardingState

internal suspend fun CloseClickJob(viewModel: OnboardingSubscriptionViewModel) = with(viewModel) {
    metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
    val nextStepDestination = subscriptionLoader.nextStep(OnboardingState.SubscriptionState)
    postSideEffect(NavigationEvent.NavigateToOnboardingStep(nextStepDestination))
}
