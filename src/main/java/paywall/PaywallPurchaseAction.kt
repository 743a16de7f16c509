/*
 * A click handler for purchase. When the user is already subscribed, it calls
 * navigator.handleOnboardingStep with paymentSheet and the personalization state; otherwise it
 * runs onNotSubscribed.
 */
package paywall

import app.onboarding.OnboardingState
import glide.AppNavigator
import app.widget.e_2

private class PaywallPurchaseAction(
    private val isSubscribed: Boolean,
    private val navigator: AppNavigator,
    private val paymentSheet: e_2,
    private val onNotSubscribed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isSubscribed) {
            navigator.handleOnboardingStep(paymentSheet, OnboardingState.PersonalizationState)
        } else {
            onNotSubscribed()
        }
    }
}
