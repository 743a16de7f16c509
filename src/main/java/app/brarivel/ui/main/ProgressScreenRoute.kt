/*
 * Draws ProfileScreen as a navigation destination, forwarding the navigator held by this route and
 * the composer of each call.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import profile.ProfileScreen
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator

/**
 * Its only state is the navigator passed in at construction.
 */
class ProgressScreenRoute(
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The index argument is the fixed value 8, the same as most sibling routes.
        ProfileScreen(
            actions = actions,
            composer = composer,
            index = 8,
        )
    }
}
