/*
 * Builds the onboarding navigation host, which starts at the loading route and maps each route
 * string to its screen, passing most screens the shared AppNavigator. By default, forward moves
 * slide toward Start and back moves slide toward End, each over 400 ms. Several routes override
 * single transitions with fades.
 */
package app.onboarding3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import glide.AppNavigator
import app.brarivel.ui.welcome.WelcomeScreen
import app.benefits.BenefitsScreen
import discount.SecretDiscountSubscriptionScreen
import onboarding.question.OnboardingStepScreen
import app.onboarding2.OnboardingSubscriptionScreen
import personalization.screen.PersonalizationScreen
import reminders.RemindersScreen
import paywall.SubscriptionScreen

@Composable
fun NavGraph(
    navController: NavHostController,
    appNavigator: AppNavigator,
) {
    // Each transition lambda is wrapped in remember, so NavHost gets the same instance on every
    // recomposition instead of a new lambda each time.
    NavHost(
        navController = navController,
        startDestination = "loading",
        modifier = Modifier.fillMaxSize(),
        enterTransition = remember { {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(durationMillis = 400),
            )
        } },
        exitTransition = remember { {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(durationMillis = 400),
            )
        } },
        popEnterTransition = remember { {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(durationMillis = 400),
            )
        } },
        popExitTransition = remember { {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(durationMillis = 400),
            )
        } },
    ) {
        // The loading route fades in with the default spec. It leaves with snap(), which ends the
        // fade-out at once, so the next screen replaces it with no visible exit.
        composable(
            route = "loading",
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut(animationSpec = snap()) },
            content = OnboardingNavComposables.routeContent,
        )
        // Reminders and settings receive popBackStack as their back action plus a true flag. The
        // other screens get only the navigator.
        composable("reminders", exitTransition = { fadeOut(animationSpec = snap()) }) {
            RemindersScreen(navController::popBackStack, appNavigator, true)
        }
        composable("onboarding") {
            OnboardingStepScreen(appNavigator)
        }
        composable("welcome", exitTransition = { fadeOut(animationSpec = snap()) }) {
            WelcomeScreen(appNavigator)
        }
        composable("benefits", exitTransition = { fadeOut(animationSpec = snap()) }) {
            BenefitsScreen(appNavigator)
        }
        composable("subscription", exitTransition = { fadeOut(animationSpec = snap()) }) {
            OnboardingSubscriptionScreen(appNavigator)
        }
        // When paywall or profile is returned to by popping, tween(0) gives a zero-length fade-in,
        // so the screen appears at once instead of sliding in from End.
        composable("paywall", popEnterTransition = { fadeIn(animationSpec = tween(0)) }) {
            SecretDiscountSubscriptionScreen(appNavigator)
        }
        // Settings fades in rather than sliding and leaves with an instant snap fade-out. Its pop
        // transitions keep the host defaults.
        composable("settings", enterTransition = { fadeIn() }, exitTransition = { fadeOut(animationSpec = snap()) }) {
            SubscriptionScreen(navController::popBackStack, appNavigator, true)
        }
        composable("profile", popEnterTransition = { fadeIn(animationSpec = tween(0)) }) {
            PersonalizationScreen(appNavigator)
        }
    }
}
