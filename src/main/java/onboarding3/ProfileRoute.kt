/*
 * Destination content that renders BenefitsScreen with the coordinator; the back stack entry and
 * the animation scope receiver are never read.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.benefits.BenefitsScreen
import app.brarivel.navigation.NavigationCoordinator

public class ProfileRoute(
    private val navigator: NavigationCoordinator,
) {
    @Composable
    public operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        BenefitsScreen(navigator)
    }
}
