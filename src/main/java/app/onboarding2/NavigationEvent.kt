/*
 * Sealed set of five navigation events: going to subscriptions, going to a given onboarding step,
 * paying with a PaymentConfiguration, a notification permission request flagged by
 * nativeRequestWasShown, and a network error.
 */
package app.onboarding2

import app.onboarding.OnboardingState
import ru.quasavia.sdk.configuration.PaymentConfiguration

sealed class NavigationEvent {
    data object NavigateToSubscriptions : NavigationEvent()
    data class NavigateToOnboardingStep(val onboardingStep: OnboardingState) : NavigationEvent()
    /**
     * Holds the configuration handed on for a QuasaVia subscription.
     */
    data class SubscribeWithQuasaVia(val configuration: PaymentConfiguration) :
        NavigationEvent()

    data class RequestNotificationPermission(val nativeRequestWasShown: Boolean) : NavigationEvent()
    data object ShowNetworkError : NavigationEvent()
}
