/*
 * Passes subscription status, the close callback and the navigator on to SubscriptionScreen, with
 * the close callback as its second argument.
 */
package paywall

import androidx.compose.runtime.Composable
import glide.AppNavigator

@Composable
private fun PaywallContentLambda(
    isSubscribed: Boolean,
    navigator: AppNavigator,
    onClose: () -> Unit,
) {
    SubscriptionScreen(isSubscribed, onClose, navigator)
}
