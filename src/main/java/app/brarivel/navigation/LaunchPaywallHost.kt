/*
 * Opens the subscription paywall once when this host is composed, unless it is already showing or
 * no nav controller in the host has the paywall route in its graph.
 */
package app.brarivel.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.brarivel.core.NavHostState
import org.koin.androidx.compose.koinViewModel

@Composable
fun LaunchPaywallHost(navHostState: NavHostState) {
  val viewModel = koinViewModel<LaunchPaywallViewModel>()
  // Keyed on the view model, so the effect runs again only when a different view model instance
  // arrives.
  LaunchedEffect(viewModel) {
    // the innermost nav controller that knows the paywall route
    val navController = navHostState.navControllers.lastOrNull {
      it.graph.findNode("subscription?from={from}") != null
    }
    val result = if (navController == null) {
      LaunchPaywallResult.NO_NAV_CONTROLLER
    } else {
      val route = navController.currentDestination?.route
      // Either paywall variant counts as open, so nothing is pushed on top of a discount paywall
      // either.
      if (route != "subscription?from={from}" && route != "secretDiscountSubscription?from={from}") {
        navController.navigate("subscription?from=APP_LAUNCH")
        LaunchPaywallResult.OPENED
      } else {
        LaunchPaywallResult.PAYWALL_ALREADY_OPEN
      }
    }
    // The result drives no further action, since every outcome falls into the same empty branch.
    when (result) {
      LaunchPaywallResult.NO_NAV_CONTROLLER,
      LaunchPaywallResult.OPENED,
      LaunchPaywallResult.PAYWALL_ALREADY_OPEN -> Unit
    }
  }
}
