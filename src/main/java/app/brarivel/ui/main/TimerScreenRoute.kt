/*
 * Renders PageScreen as a navigation destination. Each call builds a TaskRunner over the
 * navigation controller and passes it to the screen as trimTask, with the navigator and composer.
 */
package app.brarivel.ui.main

import app.callbacks.TaskRunner
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.navigation.AppNavController
import q10.QuadFunction
import ui.page2.PageScreen
import x.RouteScope
import glide.AppNavigator

/**
 * Keeps the controller for the task runner and the navigator for the screen.
 */
class TimerScreenRoute(
    val dataSource: AppNavController,
    val actions: AppNavigator,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // A new runner is created on every invoke call from the controller and the constant 1.
        val trimTask = TaskRunner(dataSource, 1)

        PageScreen(
            actions = actions,
            trimTask = trimTask,
            composer = composer,
            index = 8,
        )
    }
}
