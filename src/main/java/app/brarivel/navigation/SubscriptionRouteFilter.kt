/*
 * Maps each value's destination route to a Boolean that is true for either subscription paywall
 * route, and forwards it downstream.
 */
package app.brarivel.navigation

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

public class SubscriptionRouteFilter<T>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        val destination = value.destination
        val route = destination.route
        // This is an exact string match, so a null route or any other template gives false.
        val isPaywall = route == "subscription?from={from}" || route == "secretDiscountSubscription?from={from}"
        downstream.emit(isPaywall)
    }
}
