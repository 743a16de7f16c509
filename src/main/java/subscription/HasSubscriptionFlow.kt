package subscription

import app.subscription.ObserveHasSubscription
import kotlinx.coroutines.flow.first

/**
 * The onboarding navigator's paywall check: true when the user already has a subscription, so the
 * onboarding paywalls are skipped. The component sets [observeHasSubscription] after construction.
 */
class HasSubscriptionFlow {
    lateinit var observeHasSubscription: ObserveHasSubscription

    suspend fun isEnabled(): Boolean = observeHasSubscription.hasSubscription.first()
}
