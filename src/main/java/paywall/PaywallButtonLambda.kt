/*
 * A private composable that passes subscription status, the click callback and the navigator on to
 * SubscriptionScreen.
 */
package paywall

import androidx.compose.runtime.Composable
import glide.AppNavigator

@Composable
private fun PaywallButtonLambda(
    isSubscribed: Boolean,
    navigator: AppNavigator,
    onClick: () -> Unit,
) {
    SubscriptionScreen(isSubscribed, onClick, navigator)
}
