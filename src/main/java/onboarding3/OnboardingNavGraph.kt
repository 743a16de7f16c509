/*
 * Hosts the navigation graph, filling the available space and starting at the "loading" route.
 * NavGraphLambda, built from the coordinator and controller, supplies the destinations. All four
 * transition objects are passed straight to NavHost.
 */
package onboarding3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import graph.NavGraphLambda
import app.brarivel.navigation.NavigationCoordinator
import reminders.MiscMappingLambda

@Composable
public fun LoadingScreen(
    navController: NavHostController,
    navigator: NavigationCoordinator,
) {
    // remember keeps each transition instance across recompositions, so NavHost receives the same
    // objects every time instead of fresh ones.
    val enterTransition = remember { j3.a0_2(1) }
    val exitTransition = remember { MiscMappingLambda(4) }
    val popEnterTransition = remember { j3.c0_2(1) }
    val popExitTransition = remember { e1.yd_2(3) }
    NavHost(
        navController = navController,
        startDestination = "loading",
        modifier = Modifier.fillMaxSize(),
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = NavGraphLambda(1, navigator, navController)
    )
}
