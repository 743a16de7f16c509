/*
 * Destination content that renders QuestionScreen with the coordinator, ignoring both the back
 * stack entry and the animation scope.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.NavigationCoordinator
import onboarding2.QuestionScreen

class ScreenRoute(
    private val navigator: NavigationCoordinator,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        QuestionScreen(navigator)
    }
}
