/*
 * Renders ProfileScreen for a navigation destination from the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the profile tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import composable.ComposableScope
import app.brarivel.navigation.NavigationCoordinator
import ui.profile.ProfileScreen
import state.ScopeHandle
import util.rememberKeyed

class SettingsRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: ScopeHandle<String>,
) {
    @Composable
    operator fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
    ) {
        val value = rememberKeyed(
            argument = argument,
            key = MainTab.PROFILE.key,
        )
        // ProfileScreen gets the navigator and the keyed value by position.
        ProfileScreen(appNavigator, value)
    }
}
