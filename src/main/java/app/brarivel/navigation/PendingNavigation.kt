/*
 * Sends a route to the last registered NavController, or holds it in pendingRoute when none is
 * registered yet.
 */
package app.brarivel.navigation

import androidx.navigation.NavController

class PendingNavigation {

    var pendingRoute: String? = null
    val navControllers = mutableListOf<NavController>()

    fun navigate(route: String) {
        // A newer route overwrites any route already pending.
        navControllers.lastOrNull()?.navigate(route) ?: let {
            pendingRoute = route
        }
    }
}
