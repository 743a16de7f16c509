/*
 * Renders RecoveryScreen for a navigation destination from the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import composable.ComposableScope
import app.brarivel.navigation.NavigationCoordinator
import recovery2.RecoveryScreen
import state.ScopeHandle
import util.rememberKeyed

class RecoveryRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: ScopeHandle<String>,
) {
    @Composable
    operator fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
    ) {
        // The key here is the literal "recovery" rather than a MainTab entry's key, unlike the tab
        // routes.
        val output = rememberKeyed(
            argument = argument,
            key = "recovery",
        )
        RecoveryScreen(appNavigator, output)
    }
}
