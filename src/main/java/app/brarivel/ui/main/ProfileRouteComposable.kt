/*
 * Renders MusicScreen for a navigation destination, passing the coordinator and the value
 * rememberKeyed returns for the string ScopeHandle under the music tab key.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import music.MusicScreen
import app.brarivel.navigation.NavigationCoordinator
import kotlinx.coroutines.flow.MutableSharedFlow
import util.rememberKeyed

class ProfileRouteComposable(
    private val appNavigator: NavigationCoordinator,
    private val argument: MutableSharedFlow<String>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Apart from the key, which is MainTab.MusicTab.key, this is the same call the other tab
        // routes make.
        val value = rememberKeyed(
            argument = argument,
            key = MainTab.MusicTab.key,
        )
        MusicScreen(appNavigator, value)
    }
}
