/*
 * Renders the imported screen with the activity's navigator and a callback popping the back stack.
 */
package app.brarivel.feature.auth.v2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import reset.screen

@Composable
internal fun LoginRouteContent(
    activity: LoginActivityV2,
    navController: NavHostController
) {
    screen(activity.appNavigator, PopBackStackRef(navController))
}
