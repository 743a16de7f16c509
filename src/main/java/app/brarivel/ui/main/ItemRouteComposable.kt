/*
 * Renders HomeScreen for a navigation destination, passing the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the home tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.home.HomeScreen
import app.brarivel.navigation.NavigationCoordinator
import kotlinx.coroutines.flow.MutableSharedFlow
import util.rememberKeyed

class ItemRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: MutableSharedFlow<String>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The sibling routes make the same call on their own handle, and only the key differs:
        // here it is MainTab.HomeTab.key.
        val relation = rememberKeyed(
            argument = argument,
            key = MainTab.HomeTab.key,
        )
        HomeScreen(appNavigator, relation)
    }
}
