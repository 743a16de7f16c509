/*
 * Shows the phone-code confirmation screen with fromLanding set to false.
 */
package app.brarivel.feature.auth.v2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import auth.PhoneCodeConfirmationScreen

@Composable
internal fun SentRouteContent(navController: NavHostController) {
    // Back pops the stack, and entering the final code navigates to the verify route.
    PhoneCodeConfirmationScreen(
        fromLanding = false,
        onBackClicked = PopBackStackOnClick(navController),
        onFinalCodeInserted = { navController.navigate("verify") }
    )
}
