/*
 * Holds the pending push paywall state and decides which paywall type a push request should open;
 * its side effects are PaywallType values.
 */
package app.ui.navigation

import viewmodel.BaseViewModel
import discount.SecretDiscountConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import push.PaywallType
import push.PushStateHolder
import app.subscription.PaywallGate

class PushPaywallViewModel(
    val pendingPushPaywall: PushStateHolder,
    private val secretDiscountConfig: SecretDiscountConfig,
    private val launchPaywallGate: PaywallGate,
) : BaseViewModel<Unit, PaywallType>(Unit) {

    suspend fun resolvePaywallType(paywall: PaywallType): PaywallType {
        if (paywall != PaywallType.SECRET_DISCOUNT) return paywall

        // Only the first seconds-left value is read: 0 maps to false and the request falls back to
        // REGULAR, while 120 keeps SECRET_DISCOUNT.
        val hasTimeLeft = secretDiscountConfig.secondsLeftSource.observeSecondsLeft()
            .map { it != null && it > 0 }
            .distinctUntilChanged()
            .first()

        return if (hasTimeLeft) paywall else PaywallType.REGULAR
    }
}
