/*
 * Hosts the navigation graph, filling the available space and starting at the "loading" route.
 * NavGraphLambda, built from the coordinator and controller, supplies the destinations. Screens
 * slide in and out sideways (forward towards the start, back towards the end) with the shared
 * 700 ms spec.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import graph.NavGraphLambda
import app.brarivel.navigation.NavigationCoordinator

@Composable
public fun LoadingScreen(
    navController: NavHostController,
    navigator: NavigationCoordinator,
) {
    NavHost(
        navController = navController,
        startDestination = "loading",
        modifier = Modifier.fillMaxSize(),
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, OnboardingAnimationSpecs.slideSpec)
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, OnboardingAnimationSpecs.slideSpec)
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, OnboardingAnimationSpecs.slideSpec)
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, OnboardingAnimationSpecs.slideSpec)
        },
        builder = NavGraphLambda(1, navigator, navController),
    )
}
