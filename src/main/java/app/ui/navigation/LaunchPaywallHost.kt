/*
 * Opens the subscription paywall with from=APP_LAUNCH on the newest nav controller that has the
 * subscription route, unless a regular or secret-discount paywall is already current.
 */
package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import effects.CountryCodes
import app.brarivel.navigation.NavigationCoordinator

@Composable
fun LaunchPaywallHost(coordinator: NavigationCoordinator) {
    val viewModel: LaunchPaywallViewModel = hiltViewModel()

    CountryCodes(viewModel) {
        val controller = coordinator.navControllers.lastOrNull { navController ->
            navController.graph.findNode("subscription?from={from}") != null
        }
        val outcome = if (controller == null) {
            MeditationSetSource.NO_NAV_CONTROLLER
        } else {
            val currentRoute = controller.currentDestination?.route
            // Either paywall route counts, so the launch paywall is never stacked over a discount
            // screen.
            val alreadyShowing =
                currentRoute == "subscription?from={from}" ||
                    currentRoute == "secretDiscountSubscription?from={from}"
            if (alreadyShowing) {
                MeditationSetSource.PAYWALL_ALREADY_OPEN
            } else {
                controller.navigate("subscription?from=APP_LAUNCH")
                MeditationSetSource.OPENED
            }
        }
        when (outcome) {
            MeditationSetSource.NO_NAV_CONTROLLER,
            MeditationSetSource.OPENED,
            MeditationSetSource.PAYWALL_ALREADY_OPEN -> Unit
        }
        // The gate's shown flag becomes true in every outcome, including when no controller was
        // found or a paywall was already open.
        viewModel.launchPaywallGate.isShown.value = true
    }
}
