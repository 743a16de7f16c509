/*
 * Renders FavoritesScreen for a navigation destination, handing it the injected
 * NavigationCoordinator and a back action (NavigateBackAction) that pops the tab controller.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui.navigation.NavigateBackAction
import app.brarivel.favorites.FavoritesScreenKt
import app.brarivel.navigation.NavigationCoordinator

class MainRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val navController: NavHostController,
) {
    /**
     * The operator invoke lets the holder call the instance like a composable, and
     * the back action is built again on each recomposition because it is not remembered.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        FavoritesScreenKt.FavoritesScreen(appNavigator, NavigateBackAction(navController), currentComposer, 0)
    }
}
