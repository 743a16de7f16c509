/*
 * Draws LibraryScreen as a navigation destination, passing on the navigator given at construction
 * and the composer of the current call.
 */
package app.brarivel.ui.main

import library.LibraryScreen
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator

/**
 * Holds only the navigator, which reaches the screen unchanged.
 */
class ExploreScreenRoute(
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Index 8 is a fixed constant, and several sibling routes use the same value.
        LibraryScreen(
            actions = actions,
            composer = composer,
            index = 8,
        )
    }
}
