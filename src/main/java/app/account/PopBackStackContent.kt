/*
 * Navigation destination content that shows PhoneCodeConfirmationScreen as a dialog: close
 * dismisses the sheet, back pops to the form, and a verified code puts "phoneCodeVerified" on the
 * form's entry before popping back to it.
 */
package app.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.phone.PhoneCodeConfirmationScreen

class PopBackStackContentImpl(
    private val navController: NavHostController,
    private val fragment: EditAccountFragment,
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        PhoneCodeConfirmationScreen(
            true,
            { fragment.dismissAllowingStateLoss() },
            { navController.popBackStack() },
        ) {
            // The edit form reads the flag from its entry, then this screen goes back to it.
            navController.previousBackStackEntry?.savedStateHandle?.set("phoneCodeVerified", true)
            navController.popBackStack()
        }
    }
}
