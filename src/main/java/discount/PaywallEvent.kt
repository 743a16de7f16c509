/*
 * Signals from the secret-discount paywall: start a subscription, report a network error, close,
 * or move to a given onboarding step.
 */
package discount

import app.onboarding.OnboardingState
import ru.quasavia.sdk.configuration.PaymentConfiguration

/**
 * SubscribeWithQuasaVia carries the whole PaymentConfiguration for the QuasaVia SDK.
 */
sealed class PaywallEvent {
    data class SubscribeWithQuasaVia(val configuration: PaymentConfiguration) : PaywallEvent()

    data object ShowNetworkError : PaywallEvent()

    data object Close : PaywallEvent()

    data class NavigateToOnboardingStep(val onboardingStep: OnboardingState) : PaywallEvent()
}
