/*
 * Destination content that renders PersonalizationScreen with the coordinator; the back stack
 * entry and the animation scope receiver are never read.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.NavigationCoordinator
import personalization.screen.PersonalizationScreen

public class FeedbackRoute(
    private val navigator: NavigationCoordinator,
) {
    @Composable
    public operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        PersonalizationScreen(navigator)
    }
}
