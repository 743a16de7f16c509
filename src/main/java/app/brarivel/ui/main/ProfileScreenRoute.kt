/*
 * Displays AboutUsScreen for a navigation destination. Its only dependency is the navigation
 * controller, which is wrapped in a CloseLambda and given to the screen as its back callback.
 */
package app.brarivel.ui.main

import aboutus.AboutUsScreen
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.CloseLambda
import app.navigation.AppNavController
import q10.QuadFunction
import x.RouteScope

/**
 * Takes no navigator, unlike most sibling routes.
 */
class ProfileScreenRoute(
    val dataSource: AppNavController,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Passes index 0 to the screen and the constant 1 to CloseLambda. Most navigator-based
        // routes use index 8.
        AboutUsScreen(
            onBack = CloseLambda(dataSource, 1),
            composer = composer,
            index = 0,
        )
    }
}
