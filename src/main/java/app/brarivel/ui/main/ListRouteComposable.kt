/*
 * Renders SleepScreen for a navigation destination from the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the sleep tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.brarivel.navigation.NavigationCoordinator
import app.compose.SleepScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import util.rememberKeyed

class ListRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: MutableSharedFlow<String>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val relation = rememberKeyed(
            argument = argument,
            key = MainTab.SleepTab.key,
        )
        // SleepScreen takes its arguments by position: the navigator first, then the keyed value.
        SleepScreen(appNavigator, relation)
    }
}
