/*
 * Turns paywall requests triggered by push messages into navigation. While the lifecycle is at
 * least STARTED, the push state is collected into a `PaywallRequestCollector`. Each request that
 * the view model then emits as an effect is mapped to a route. The route is navigated on the last
 * back stack whose graph can reach the subscription destination. Whether it opens, replaces the
 * current screen or does nothing depends on which paywall is already showing.
 */
package app.brarivel.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.brarivel.data.model.From
import app.brarivel.push.PaywallRequest
import effects.CollectEffects

@Composable
fun PushPaywallHost(navigator: AppNavigator) {
    val vm = hiltViewModel<PushPaywallFlow>()
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on both the view model and the lifecycle owner, so collection restarts if either
    // changes. `repeatOnLifecycle` stops collecting below STARTED and resumes on return.
    LaunchedEffect(vm, lifecycle) {
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            vm.pushStateHolder.pushState.collect(PaywallRequestCollector(vm))
        }
    }

    CollectEffects(vm) { request ->
        val subscriptionBackStack = navigator.backStack
            .lastOrNull { it.graph.findNode("subscription?from={from}") != null }
            ?: return@CollectEffects

        val subscriptionRoute = when (request) {
            PaywallRequest.SUBSCRIPTION -> "subscription?from=${From.LINK.name}"
            PaywallRequest.SECRET_DISCOUNT -> "secretDiscountSubscription?from=${From.LINK.name}"
        }

        val currentRoute = subscriptionBackStack.currentDestination?.route
        // Decision table: when the subscription screen is showing, SUBSCRIPTION does nothing and
        // SECRET_DISCOUNT replaces it. When the secret-discount screen is showing, every request
        // does nothing. On any other destination, the requested paywall opens.
        when (
            when (currentRoute) {
                "subscription?from={from}" -> when (request) {
                    PaywallRequest.SUBSCRIPTION -> PaywallRoute.NONE
                    PaywallRequest.SECRET_DISCOUNT -> PaywallRoute.REPLACE_CURRENT
                }

                "secretDiscountSubscription?from={from}" -> PaywallRoute.NONE
                else -> PaywallRoute.OPEN
            }
        ) {
            PaywallRoute.NONE -> Unit
            PaywallRoute.OPEN -> subscriptionBackStack.navigate(
                route = subscriptionRoute,
                navOptions = null,
                navigatorExtras = null,
            )
            // Replacing navigates with options from `NavOptionsLambda(3)`, while opening passes no
            // options.
            PaywallRoute.REPLACE_CURRENT -> subscriptionBackStack.navigate(subscriptionRoute, NavOptionsLambda(3))
        }
    }
}
