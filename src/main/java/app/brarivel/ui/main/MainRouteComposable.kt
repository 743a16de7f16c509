/*
 * Renders FavoritesScreen for a navigation destination, handing it the injected
 * NavigationCoordinator and a MainScreenContent built from the MainViewModel and 1.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import composable.ComposableScope
import app.ui.navigation.MainScreenContent
import app.brarivel.favorites.FavoritesScreen
import app.brarivel.navigation.NavigationCoordinator
import viewmodel.MainViewModel

class MainRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val viewModel: MainViewModel,
) {
    /**
     * The operator invoke lets the holder call the instance like a composable, and
     * MainScreenContent is built again on each recomposition because it is not remembered.
     */
    @Composable
    operator fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
    ) {
        FavoritesScreen(
            appNavigator = appNavigator,
            content = MainScreenContent(viewModel, 1),
        )
    }
}
