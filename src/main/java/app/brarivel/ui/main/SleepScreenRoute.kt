/*
 * Shows SeeAllScreen for a navigation destination. Each call wraps the navigation controller in a
 * SignOutLambda and hands it to the screen as onSignOut, together with the navigator.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.SignOutLambda
import app.navigation.AppNavController
import seeall.SeeAllScreen
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator

/**
 * Requires both the controller, for the callback, and the navigator, for the screen.
 */
class SleepScreenRoute(
    val dataSource: AppNavController,
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Built fresh on each invoke call with the constant 1, where ActionLambda in the account
        // route uses 0.
        val onSignOut = SignOutLambda(dataSource, 1)

        SeeAllScreen(
            actions = actions,
            onSignOut = onSignOut,
            composer = composer,
            index = 8,
        )
    }
}
