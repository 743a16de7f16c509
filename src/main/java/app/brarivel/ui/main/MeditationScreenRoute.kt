package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator
import home.HomeScreen

/**
 * Destination that renders HomeScreen. Only the navigator is passed, and scope, entry and flags go
 * unused.
 */
class MeditationScreenRoute(
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        HomeScreen(
            actions = actions,
            composer = composer,
            index = 8,
        )
    }
}
