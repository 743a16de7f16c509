/*
 * Composes MusicScreen for a navigation destination, giving it the navigator captured at
 * construction and the composer of the current call.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import music.MusicScreen
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator

/**
 * Holds just the navigator, which the screen receives unchanged.
 */
class ReminderScreenRoute(
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Index 8 is passed as a constant on every call.
        MusicScreen(
            actions = actions,
            composer = composer,
            index = 8,
        )
    }
}
