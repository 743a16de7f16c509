/*
 * Renders MusicScreen for a navigation destination, passing the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the music tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import composable.ComposableScope
import music.MusicScreen
import app.brarivel.navigation.NavigationCoordinator
import state.ScopeHandle
import util.rememberKeyed

class ProfileRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: ScopeHandle<String>,
) {
    @Composable
    operator fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
    ) {
        // Apart from the key, which is MainTab.MUSIC.key, this is the same call the other tab
        // routes make.
        val value = rememberKeyed(
            argument = argument,
            key = MainTab.MUSIC.key,
        )
        MusicScreen(
            appNavigator = appNavigator,
            content = value,
        )
    }
}
