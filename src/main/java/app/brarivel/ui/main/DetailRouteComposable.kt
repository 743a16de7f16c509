/*
 * Renders LibraryScreen for a navigation destination, passing the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the library tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import composable.ComposableScope
import library.LibraryScreen
import app.brarivel.navigation.NavigationCoordinator
import state.ScopeHandle
import util.rememberKeyed

class DetailRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: ScopeHandle<String>,
) {
    @Composable
    operator fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
    ) {
        // Built like the other tab routes, except that MainTab.LIBRARY.key is the key given with
        // the argument handle.
        val output = rememberKeyed(
            argument = argument,
            key = MainTab.LIBRARY.key,
        )
        LibraryScreen(
            appNavigator = appNavigator,
            content = output,
        )
    }
}
