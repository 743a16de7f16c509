/*
 * Opens a push-requested paywall on the newest nav controller whose graph has the subscription
 * route. While the host is at least STARTED, it collects the pending-request flow from the view
 * model's holder. The CountryCodes block receives a PaywallType and, from the controller's current
 * route, chooses to open it, replace the current screen or do nothing.
 */
package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import push.PaywallRequestFilter
import push.PaywallType
import viewmodel.HandleSideEffect

@Composable
fun PushPaywallHost(coordinator: NavigationCoordinator) {
    val viewModel: PushPaywallViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current

    // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and restarts it
    // on return; a new view model or lifecycle owner relaunches the whole effect.
    LaunchedEffect(viewModel, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Hands pending push paywall requests to the view model while the host is started
            val holder = viewModel.pendingPushPaywall
            holder.state.collect(PaywallRequestFilter(PushPaywallRequests(viewModel), holder))
        }
    }

    HandleSideEffect(viewModel.sideEffects) { effect ->
        val paywallType = effect as PaywallType
        val controller = coordinator.navControllers.lastOrNull { navController ->
            navController.graph.findNode("subscription?from={from}") != null
        } ?: return@HandleSideEffect

        val route = if (paywallType == PaywallType.SECRET_DISCOUNT) {
            "secretDiscountSubscription?from=${From.LINK.name}"
        } else {
            "subscription?from=${From.LINK.name}"
        }

        val currentRoute = controller.currentDestination?.route
        val target = when {
            // A regular paywall is on screen: SECRET_DISCOUNT replaces it, while another regular
            // request does nothing, so no duplicate is stacked.
            currentRoute == "subscription?from={from}" ->
                if (paywallType == PaywallType.SECRET_DISCOUNT) PlayerControls.REPLACE_CURRENT else PlayerControls.NONE
            currentRoute == "secretDiscountSubscription?from={from}" ->
                PlayerControls.NONE
            else ->
                PlayerControls.OPEN
        }

        when (target) {
            PlayerControls.OPEN -> controller.navigate(route)
            // Inclusive popUpTo removes the regular paywall, so back does not return to it from
            // the discount screen.
            PlayerControls.REPLACE_CURRENT -> controller.navigate(route) { popUpTo("subscription?from={from}") { inclusive = true } }
            PlayerControls.NONE -> {}
        }
    }
}
