/*
 * Destination content that renders SubscriptionScreen with only the coordinator, so its onBack and
 * showBackButton parameters keep their defaults. The back stack entry is ignored.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.discount.SubscriptionScreen
import app.brarivel.navigation.NavigationCoordinator

public class PaywallRoute(
    private val navigator: NavigationCoordinator,
) {
    @Composable
    public operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        SubscriptionScreen(
            navigationCoordinator = navigator
        )
    }
}
