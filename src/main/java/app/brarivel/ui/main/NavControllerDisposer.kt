/*
 * Undoes the registration made in TabsScreen when its DisposableEffect leaves composition,
 * removing the controller from the coordinator's list and clearing the coordinator's pending
 * route.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavHostController
import app.brarivel.navigation.NavigationCoordinator

internal class NavControllerDisposer(
    private val navigationCoordinator: NavigationCoordinator,
    private val navController: NavHostController,
) : DisposableEffectResult {
    override fun dispose() {
        navigationCoordinator.pendingNavigation.apply {
            navControllers.remove(navController)
            pendingRoute = null
        }
    }
}
