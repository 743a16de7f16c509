/*
 * Builds nav destination content that shows SeeAllScreen with the given coordinator, and its back
 * callback pops one entry off the given controller's back stack.
 */
package app.brarivel.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.brarivel.navigation.NavigationCoordinator
import seeall.SeeAllScreenKt
import androidx.compose.runtime.currentComposer
import app.ui.navigation.NavigateBackAction

internal fun TabsComposable(
    navigationCoordinator: NavigationCoordinator,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SeeAllScreenKt.SeeAllScreen(navigationCoordinator, NavigateBackAction(navController), currentComposer, 0)
}
