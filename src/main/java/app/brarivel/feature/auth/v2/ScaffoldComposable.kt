/*
 * Supplies the phone code confirmation content. It holds only the navigation controller, because
 * neither callback touches the activity.
 */
package app.brarivel.feature.auth.v2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.phone.PhoneCodeConfirmationScreen

// Content of the phone code confirmation destination.
internal class ScaffoldComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The leading false is passed positionally. Back pops the back stack, while a verified
        // code is left on the login entry (read by LoginScreen) before navigateUp.
        PhoneCodeConfirmationScreen(
            false,
            onBack = { navController.popBackStack() },
            onCodeVerified = { mergeError ->
                navController.previousBackStackEntry?.savedStateHandle?.apply {
                    set("phoneMergeError", mergeError)
                    set("phoneCodeVerified", true)
                }
                navController.navigateUp()
            },
        )
    }
}
