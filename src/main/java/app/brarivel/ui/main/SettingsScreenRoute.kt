/*
 * Renders RecoveryScreen as a navigation destination, forwarding the navigator this route was
 * built with and the composer of each call.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import recovery.RecoveryScreen
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator

/**
 * Keeps only the navigator, so each call draws the same screen.
 */
class SettingsScreenRoute(
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The index argument stays fixed at 8.
        RecoveryScreen(
            actions = actions,
            composer = composer,
            index = 8,
        )
    }
}
