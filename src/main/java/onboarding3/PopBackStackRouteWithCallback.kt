/*
 * Destination content that renders SubscriptionScreen with its back button shown. Unlike
 * PaywallRoute, it passes onBack as a bound popBackStack reference, so pressing back pops the
 * controller given at construction. The back stack entry is ignored.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.brarivel.navigation.NavigationCoordinator
import subscription.ui.SubscriptionScreen

public class PopBackStackRouteWithCallback(
    private val navigator: NavigationCoordinator,
    private val navController: NavHostController,
) {
    @Composable
    public operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        SubscriptionScreen(
            onDismiss = { navController.popBackStack() },
            navigation = navigator,
            isFromNotification = false
        )
    }
}
