/*
 * Push paywall requests taken from PushStateHolder (through PaywallRequestFilter): each one is
 * resolved by the view model (an expired secret discount falls back to the regular paywall) and
 * posted as its side effect, which PushPaywallHost turns into navigation.
 */
package app.ui.navigation

import kotlinx.coroutines.flow.FlowCollector
import push.PaywallType

class PushPaywallRequests(private val viewModel: PushPaywallViewModel) : FlowCollector<PaywallType?> {
    override suspend fun emit(value: PaywallType?) {
        if (value != null) {
            viewModel.postSideEffect(viewModel.resolvePaywallType(value))
        }
    }
}

/** What PushPaywallHost does with a request, given the paywall on screen. */
enum class PlayerControls { OPEN, REPLACE_CURRENT, NONE }
