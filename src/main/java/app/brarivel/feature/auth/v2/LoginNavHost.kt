/*
 * The login activity's navigation graph. It starts on the restore-password route when the
 * launching intent carries a pending reset email, else on the login route (AuthScreenComposable).
 * The password reset routes show NavigateComposable ("restorePassword/start?email={email}") and
 * ScreenRouteComposable ("restorePassword/sent/{email}"), the phone code ScaffoldComposable
 * ("phoneConfirm/...").
 */
package app.brarivel.feature.auth.v2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

@Composable
internal fun LoginNavHost(activity: LoginActivityV2, navController: NavHostController) {
    NavHost(
        navController = navController,
        startDestination = if (activity.restorePasswordEmail.value != null) "restorePassword/start?email={email}" else "login/{purpose}/{from}",
    ) {
        // The launching intent's purpose and origin are the login route's defaults.
        composable(
            "login/{purpose}/{from}",
            arguments = listOf(
                navArgument("purpose") { nullable = true; defaultValue = activity.emailClientList.value?.name },
                navArgument("from") { defaultValue = activity.loginViewModel.value.name },
            ),
        ) { AuthScreenComposable(activity, navController)(this, it) }
        // The pending reset email of the launching intent is the email argument's default.
        composable(
            "restorePassword/start?email={email}",
            arguments = listOf(navArgument("email") { nullable = true; defaultValue = activity.restorePasswordEmail.value }),
        ) { NavigateComposable(activity, navController)(this, it) }
        composable("restorePassword/sent/{email}") { ScreenRouteComposable(activity, navController)(this, it) }
        // NavigationCoordinator.openPhoneConfirm sends a phone sign-in here (the last registered
        // controller is this activity's).
        composable("phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}") { ScaffoldComposable(navController)(this, it) }
    }
}
