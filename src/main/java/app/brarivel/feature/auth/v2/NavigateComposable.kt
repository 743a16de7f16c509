/*
 * Supplies the password reset destination's content from the activity's coordinator and a
 * FinishIfNotAuthorized built from the activity and controller.
 */
package app.brarivel.feature.auth.v2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import auth.login.FinishIfNotAuthorized
import app.auth2.PasswordResetScreen

// Content of the password reset destination.
internal class NavigateComposable(
    private val activity: LoginActivityV2,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A new FinishIfNotAuthorized is constructed on every recomposition because it is not
        // remembered.
        PasswordResetScreen(activity.appNavigator, FinishIfNotAuthorized(activity, navController))
    }
}
