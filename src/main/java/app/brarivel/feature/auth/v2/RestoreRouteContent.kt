/*
 * Hosts the imported login screen, passing the nav controller, navigator and two activity-closing
 * callbacks.
 */
package app.brarivel.feature.auth.v2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import auth.login.coroutines.LoginScreen

@Composable
internal fun RestoreRouteContent(
    activity: LoginActivityV2,
    navController: NavHostController
) {
    LoginScreen(
        navController,
        activity.appNavigator,
        {
            // The result must be set before finish so the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        },
        { activity.finish() }
    )
}
