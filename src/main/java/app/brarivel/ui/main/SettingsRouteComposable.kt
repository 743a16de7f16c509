/*
 * Renders ProfileScreen for a navigation destination from the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the profile tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.brarivel.navigation.NavigationCoordinator
import ui.profile.ProfileScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import util.rememberKeyed

class SettingsRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: MutableSharedFlow<String>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val value = rememberKeyed(
            argument = argument,
            key = MainTab.ProfileTab.key,
        )
        // ProfileScreen gets the navigator and the keyed value by position.
        ProfileScreen(appNavigator, value)
    }
}
