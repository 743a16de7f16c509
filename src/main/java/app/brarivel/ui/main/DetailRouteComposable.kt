/*
 * Renders LibraryScreen for a navigation destination, passing the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the library tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import library.LibraryScreen
import app.brarivel.navigation.NavigationCoordinator
import kotlinx.coroutines.flow.MutableSharedFlow
import util.rememberKeyed

class DetailRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: MutableSharedFlow<String>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Built like the other tab routes, except that MainTab.LibraryTab.key is the key given with
        // the argument handle.
        val output = rememberKeyed(
            argument = argument,
            key = MainTab.LibraryTab.key,
        )
        LibraryScreen(appNavigator, output)
    }
}
