/*
 * Supplies the login destination's content by wiring the login screen to the shared controller and
 * the activity's coordinator.
 */
package app.brarivel.feature.auth.v2

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import auth.login.coroutines.LoginScreen

// Content of the login destination.
internal class AuthScreenComposable(
    private val activity: LoginActivityV2,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both callbacks finish the activity. Only email sign-in sets RESULT_OK first, so the
        // launching caller can tell that path apart from a plain finish.
        LoginScreen(
            navController,
            activity.appNavigator,
            { activity.finish() },
            {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            },
        )
    }
}
