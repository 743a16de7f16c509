/*
 * Renders HomeScreen for a navigation destination, passing the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the home tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import composable.ComposableScope
import app.home.HomeScreen
import app.brarivel.navigation.NavigationCoordinator
import state.ScopeHandle
import util.rememberKeyed

class ItemRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: ScopeHandle<String>,
) {
    @Composable
    operator fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
    ) {
        // The sibling routes make the same call on their own handle, and only the key differs:
        // here it is MainTab.HOME.key.
        val relation = rememberKeyed(
            argument = argument,
            key = MainTab.HOME.key,
        )
        HomeScreen(
            appNavigator = appNavigator,
            content = relation,
        )
    }
}
