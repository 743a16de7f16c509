/*
 * Shows the password-reset screen with a back-or-close callback.
 */
package app.brarivel.feature.auth.v2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import passwordreset.PasswordResetScreen

@Composable
internal fun VerifyRouteContent(
    activity: LoginActivityV2,
    navController: NavHostController
) {
    PasswordResetScreen(activity.appNavigator) {
        // False means nothing could be popped, so the activity finishes instead.
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
