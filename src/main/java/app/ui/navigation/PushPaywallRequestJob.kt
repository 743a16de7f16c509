/*
 * Resolves the requested paywall type, which may downgrade a secret discount, and posts the result
 * as a side effect.
 */
package app.ui.navigation

import push.PaywallType

class PushPaywallRequestJob(
    private val viewModel: PushPaywallViewModel,
    private val requestedPaywall: PaywallType,
) {

    suspend fun run() {
        val paywall = viewModel.resolvePaywallType(requestedPaywall)
        viewModel.postSideEffect(paywall)
    }
}
