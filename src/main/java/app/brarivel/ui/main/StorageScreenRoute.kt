/*
 * Displays LanguageScreen for a navigation destination. Its back callback is a DismissLambda that
 * wraps the navigation controller, the only dependency of this route.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.DismissLambda
import app.navigation.AppNavController
import q10.QuadFunction
import x.RouteScope
import language.LanguageScreen

/**
 * Holds no navigator, because the screen receives only the back callback and the composer.
 */
class StorageScreenRoute(
    val dataSource: AppNavController,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Like the about-us route, this passes index 0 to the screen and the constant 1 to the
        // callback wrapper.
        LanguageScreen(
            onBack = DismissLambda(dataSource, 1),
            composer = composer,
            index = 0,
        )
    }
}
