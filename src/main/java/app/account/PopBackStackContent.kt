/*
 * Navigation destination content that shows PhoneCodeConfirmationScreen. It passes true, an
 * OnBackLambda built from the fragment, and the nav controller's popBackStack as a function
 * reference. It also passes a DispatchingFunction1 over the same controller.
 */
package app.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.phone.PhoneCodeConfirmationScreen
import app.callbacks.OnBackLambda
import app.systembars.DispatchingFunction1

class PopBackStackContentImpl(
    private val navController: NavHostController,
    private val fragment: EditAccountFragment,
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        PhoneCodeConfirmationScreen(
            true,
            OnBackLambda(fragment, 8),
            navController::popBackStack,
            DispatchingFunction1(navController, 2)
        )
    }
}
