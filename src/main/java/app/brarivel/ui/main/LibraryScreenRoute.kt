/*
 * Composes SleepScreen as a navigation destination, forwarding the navigator it was built with and
 * the composer of the current call.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import q10.QuadFunction
import app.compose.SleepScreen
import x.RouteScope
import glide.AppNavigator

/**
 * Keeps the navigator as its only state.
 */
class LibraryScreenRoute(
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The screen gets the navigator unchanged, along with the fixed index 8.
        SleepScreen(
            actions = actions,
            composer = composer,
            index = 8,
        )
    }
}
