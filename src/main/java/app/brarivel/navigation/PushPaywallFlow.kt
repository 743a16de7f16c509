/*
 * Holds a push-triggered paywall flow with Unit state, and its companion decides which paywall
 * type a push should open. A SECRET_DISCOUNT request is kept only when the secret discount flow
 * built from the seconds-left source reports true; otherwise it falls back to REGULAR.
 */
package app.brarivel.navigation

import app.brarivel.push.PushPaywallType
import app.brarivel.push.PushStateHolder
import app.subscription.update.LaunchPaywallGate
import subscription.SecretDiscountActiveFlow
import subscription.SecretDiscountSecondsLeft
import viewmodel.StateViewModel

class PushPaywallFlow(
    val pendingPushPaywall: PushStateHolder,
    val clock: com.google.android.gms.common.api.internal.w2_2,
    val launchPaywallGate: LaunchPaywallGate,
) : StateViewModel<Unit, PushPaywallType>(Unit) {

    companion object {
        suspend fun resolvePaywallType(flow: PushPaywallFlow, paywallType: PushPaywallType): PushPaywallType =
            when (paywallType) {
                PushPaywallType.SECRET_DISCOUNT -> {
                    val secondsLeft = (flow.clock.a as SecretDiscountSecondsLeft).observe()
                    val isSecretDiscountAvailable =
                        ap.h_2.o(ap.h_2.l(SecretDiscountActiveFlow(secondsLeft))) as Boolean
                    if (isSecretDiscountAvailable) paywallType else PushPaywallType.REGULAR
                }
                else -> paywallType
            }
    }
}
