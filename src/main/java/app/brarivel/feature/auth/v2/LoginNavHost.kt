/*
 * The login activity's navigation graph. It starts on the restore-password route when the
 * launching intent carries a pending reset email, else on the login route. The routes'
 * destinations (AuthScreenComposable for "login/{purpose}/{from}", NavigateComposable for
 * "restorePassword/start?email={email}", ScreenRouteComposable for "restorePassword/sent/{email}")
 * join the graph once their screens compile.
 */
package app.brarivel.feature.auth.v2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
internal fun LoginNavHost(activity: LoginActivityV2, navController: NavHostController) {
    NavHost(
        navController = navController,
        startDestination = if (activity.restorePasswordEmail.value != null) "restorePassword/start?email={email}" else "login/{purpose}/{from}",
    ) {
    }
}
