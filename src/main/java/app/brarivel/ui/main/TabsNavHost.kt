/*
 * The tabs' own navigation host, opened on startRoute: the tab roots and the screens pushed inside
 * a tab (see all, page, favorites), as app.ui.navigation.MainNavGraphBuilder registers them. Tab
 * reselections reach the tab screens through events.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.brarivel.navigation.NavigationCoordinator
import app.ui.navigation.MainNavGraphBuilder
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
internal fun TabsNavHost(
    navController: NavHostController,
    startRoute: String,
    navigationCoordinator: NavigationCoordinator,
    events: MutableSharedFlow<String>,
) {
    NavHost(
        navController = navController,
        startDestination = startRoute,
        builder = MainNavGraphBuilder(navigationCoordinator, events, navController),
    )
}
