/*
 * Destination content showing RemindersScreen with a visible back button; the back stack entry is
 * ignored. onBack is a bound reference to popBackStack, so pressing back always pops the
 * controller given at construction.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.brarivel.navigation.NavigationCoordinator
import reminders.RemindersScreen

public class PopBackStackRoute(
    private val navigator: NavigationCoordinator,
    private val navController: NavHostController,
) {
    @Composable
    public operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        RemindersScreen(
            onClose = { navController.popBackStack() },
            navigator = navigator,
            isOnboarding = true
        )
    }
}
