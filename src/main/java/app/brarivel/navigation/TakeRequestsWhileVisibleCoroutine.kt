/*
 * Resolves the paywall type first, which may suspend, and then posts the result as a side effect.
 */
package app.brarivel.navigation

import app.brarivel.push.PushPaywallType

class TakeRequestsWhileVisibleCoroutine(
    val flow: PushPaywallFlow,
    val paywallType: PushPaywallType,
) {
    suspend operator fun invoke() {
        val pt = PushPaywallFlow.resolvePaywallType(flow, paywallType)
        flow.postSideEffect(pt)
    }
}
