/*
 * Shows FavoritesScreen for a navigation destination. It gives the screen the navigator and a
 * DeferredAction built from the navigation controller, which the screen receives as its
 * openDefault callback.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.DeferredAction
import app.navigation.AppNavController
import q10.QuadFunction
import x.RouteScope
import app.favorites.FavoritesScreen
import glide.AppNavigator

/**
 * Needs both the controller and the navigator, because they reach the screen by different
 * parameters.
 */
class HistoryScreenRoute(
    val dataSource: AppNavController,
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Created again on every invoke call from the controller and the constant 0. Nothing is
        // cached between calls.
        val openDefault = DeferredAction(dataSource, 0)

        FavoritesScreen(
            actions = actions,
            openDefault = openDefault,
            composer = composer,
            index = 8,
        )
    }
}
