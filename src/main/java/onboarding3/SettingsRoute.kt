/*
 * Destination content that renders OnboardingSubscriptionScreen with the coordinator; the back
 * stack entry and the animation scope receiver are never read.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.NavigationCoordinator
import app.onboarding2.OnboardingSubscriptionScreen

public class SettingsRoute(
    private val navigator: NavigationCoordinator,
) {
    @Composable
    public operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        OnboardingSubscriptionScreen(navigator)
    }
}
