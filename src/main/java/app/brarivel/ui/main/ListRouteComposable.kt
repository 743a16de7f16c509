/*
 * Renders SleepScreen for a navigation destination from the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the sleep tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import composable.ComposableScope
import app.brarivel.navigation.NavigationCoordinator
import app.sleep.screen.SleepScreen
import state.ScopeHandle
import util.rememberKeyed

class ListRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: ScopeHandle<String>,
) {
    @Composable
    operator fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
    ) {
        val relation = rememberKeyed(
            argument = argument,
            key = MainTab.SLEEP.key,
        )
        // SleepScreen takes its arguments by position: the navigator first, then the keyed value.
        SleepScreen(appNavigator, relation)
    }
}
