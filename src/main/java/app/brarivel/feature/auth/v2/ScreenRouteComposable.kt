/*
 * Renders the password-reset-sent screen for a navigation destination. It passes the activity's
 * injected coordinator, and opening the app pops the shared back stack.
 */
package app.brarivel.feature.auth.v2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.brarivel.navigation.PopBackStackFunction
import passwordreset.PasswordResetSentScreen

// Content of the destination shown after a password reset was sent.
internal class ScreenRouteComposable constructor(
    private val activity: LoginActivityV2,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Popping returns to the previous destination and leaves the activity running.
        PasswordResetSentScreen(
            navigator = activity.appNavigator,
            onBack = PopBackStackFunction(0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8),
        )
    }
}
