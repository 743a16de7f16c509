/*
 * Opens the subscription paywall with from=APP_LAUNCH on the newest nav controller that has the
 * subscription route, unless a regular or secret-discount paywall is already current.
 */
package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.navigation.LaunchPaywallResult
import app.brarivel.navigation.LaunchPaywallViewModel
import app.brarivel.navigation.NavigationCoordinator
import viewmodel.HandleSideEffect

@Composable
fun LaunchPaywallHost(coordinator: NavigationCoordinator) {
    val viewModel: LaunchPaywallViewModel = hiltViewModel()

    HandleSideEffect(viewModel.sideEffectChannel) {
        val controller = coordinator.navControllers.lastOrNull { navController ->
            navController.graph.findNode("subscription?from={from}") != null
        }
        val outcome = if (controller == null) {
            LaunchPaywallResult.NO_NAV_CONTROLLER
        } else {
            val currentRoute = controller.currentDestination?.route
            // Either paywall route counts, so the launch paywall is never stacked over a discount
            // screen.
            val alreadyShowing =
                currentRoute == "subscription?from={from}" ||
                    currentRoute == "secretDiscountSubscription?from={from}"
            if (alreadyShowing) {
                LaunchPaywallResult.PAYWALL_ALREADY_OPEN
            } else {
                controller.navigate("subscription?from=APP_LAUNCH")
                LaunchPaywallResult.OPENED
            }
        }
        when (outcome) {
            LaunchPaywallResult.NO_NAV_CONTROLLER,
            LaunchPaywallResult.OPENED,
            LaunchPaywallResult.PAYWALL_ALREADY_OPEN -> Unit
        }
        // The gate's shown flag becomes true in every outcome, including when no controller was
        // found or a paywall was already open.
        viewModel.launchPaywallGate.isShown.value = true
    }
}
