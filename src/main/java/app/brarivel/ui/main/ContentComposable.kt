/*
 * Builds nav destination content that shows PageScreen with the given coordinator, and its back
 * callback pops one entry off the given controller's back stack.
 */
package app.brarivel.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.brarivel.navigation.NavigationCoordinator
import page.PageScreenKt
import androidx.compose.runtime.currentComposer
import app.ui.navigation.NavigateBackAction

internal fun ContentComposable(
    navigationCoordinator: NavigationCoordinator,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PageScreenKt.PageScreen(navigationCoordinator, NavigateBackAction(navController), currentComposer, 0)
}
