/*
 * Maps each value's destination route to a Boolean that is true for either subscription paywall
 * route, and forwards it downstream.
 */
package app.brarivel.navigation

import androidx.navigation.d_2
import r50.h_2

public class SubscriptionRouteFilter<T>(private val downstream: h_2<Boolean>) :
    h_2<d_2> {
    override suspend fun a(value: d_2) {
        val destination = value.b
        val route = destination.t
        // This is an exact string match, so a null route or any other template gives false.
        val isPaywall = route == "subscription?from={from}" || route == "secretDiscountSubscription?from={from}"
        downstream.a(isPaywall)
    }
}
