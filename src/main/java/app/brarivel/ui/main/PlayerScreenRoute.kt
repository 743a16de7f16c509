/*
 * Renders ReminderPermissionGate as a navigation destination. It passes the navigator, the
 * composer and a ValueLambda that wraps the navigation controller with the constant 0.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.ValueLambda
import app.navigation.AppNavController
import reminders.ReminderPermissionGate
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator

/**
 * Takes the controller for the callback and the navigator for the gate itself.
 */
class PlayerScreenRoute(
    val dataSource: AppNavController,
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The gate always starts with isPlayingState false and a modifier argument of 56. Both are
        // fixed here and are not read from the back-stack entry.
        ReminderPermissionGate(
            modifier = 56,
            composer = composer,
            onSignOut = ValueLambda(dataSource, 0),
            actions = actions,
            isPlayingState = false,
        )
    }
}
