/*
 * Renders RecoveryScreen for a navigation destination from the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.brarivel.navigation.NavigationCoordinator
import recovery2.RecoveryScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import util.rememberKeyed

class RecoveryRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: MutableSharedFlow<String>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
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
