/*
 * Builds the app's main Compose navigation graph, mapping each route string to its screen and
 * giving screens callbacks that pop or navigate up on the local NavController. Routes listed in
 * the routes set are registered through pushComposable, which checks that membership and adds
 * horizontal slide transitions. All other routes use plain composable with default transitions.
 * Most screens also receive the shared NavigationCoordinator, which holds this controller while
 * the host is in composition.
 */
package app.ui.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import aboutus.AboutUsScreen
import app.brarivel.data.model.BreathingExercise
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.main.TabsScreen
import breathing2.BreathingPlayerScreen
import app.encoding.BreathingIntroScreen
import calendar.CheckInScreen
import com.google.gson.Gson
import app.onboarding.discount.SubscriptionScreen as SecretDiscountSubscriptionScreen
import app.language.LanguageScreenKt
import auth.login.coroutines.LoginScreen
import app.auth.phone.PhoneCodeConfirmationScreen
import app.brarivel.ui3.PlayerScreen
import app.brarivel.auth.ProfileScreen
import kotlinx.coroutines.flow.emptyFlow
import reminders.RemindersScreen
import sessionend.SessionOverviewScreen
import app.brarivel.course.SetScreen
import subscription.AnonymousSubscriptionInfoScreen
import subscription.ui.SubscriptionScreen
import yd.ArticleReaderScreen

// Routes that may only be registered through pushComposable.
val routes: Set<String> = setOf(
    "set/{setType}/{setId}?from={from}",
    "phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}",
    "profile/anonymousSubscription",
    "profile/calendar",
    "profile/account",
    "profile/reminders/{from}",
    "profile/language",
    "profile/aboutUs",
)

/**
 * startRoute is not the graph's start destination: the graph always opens at "main", and
 * startRoute is only handed on to TabsScreen.
 */
@Composable
fun MainNavHost(
    startRoute: String,
    navigationCoordinator: NavigationCoordinator,
) {
    val navController = rememberNavController()
    // Keyed on the controller, so onDispose runs once, when the host leaves composition or a new
    // controller replaces this one.
    DisposableEffect(navController) {
        navigationCoordinator.addNavController(navController)
        onDispose {
            navigationCoordinator.removeNavController(navController)
        }
    }
    NavHost(
        navController = navController,
        startDestination = "main",
        modifier = Modifier,
    ) {
        composable("main") {
            TabsScreen(startRoute, navigationCoordinator)
        }
        composable("login") {
            LoginScreen(navController, navigationCoordinator, { navController.popBackStack() }, { navController.popBackStack() })
        }
        composable("subscription?from={from}") {
            SubscriptionScreen({ navController.popBackStack() }, navigationCoordinator, false)
        }
        // The path placeholders are read by the screen itself; no arguments are declared, so they
        // arrive as strings.
        pushComposable("phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}") {
            // The screen that opened the code entry (account or login) reads the result from its
            // own entry's saved state: the merge error, if any, and the verified flag.
            PhoneCodeConfirmationScreen(
                onBack = navController::popBackStack,
                onCodeVerified = { mergeError ->
                    navController.previousBackStackEntry?.savedStateHandle?.apply {
                        set("phoneMergeError", mergeError)
                        set("phoneCodeVerified", true)
                    }
                    navController.popBackStack()
                },
            )
        }
        // The session data travels as URI-encoded JSON; the screen's view model reads it.
        // Closing it also closes the finished player beneath, which no longer closes itself.
        composable("sessionEnd/{sessionEndData}") { entry ->
            SessionOverviewScreen(navigationCoordinator) {
                if (navController.popBackStack(entry.destination.id, inclusive = true)) navController.popBackStack()
            }
        }
        // NavigationCoordinator opens an article of a set here, its item as URI-encoded JSON.
        composable("article/{articleSetItemJson}?from={from}") {
            ArticleReaderScreen(navigationCoordinator) { navController.popBackStack() }
        }
        composable("player/{playerItem}") {
            PlayerScreen(navigationCoordinator) { navController.popBackStack() }
        }
        pushComposable("profile/calendar") {
            CheckInScreen(navigationCoordinator, navController::popBackStack)
        }
        composable("profile") {
            ui.profile.ProfileScreen(navigationCoordinator, emptyFlow())
        }
        pushComposable("profile/anonymousSubscription") {
            AnonymousSubscriptionInfoScreen(navigationCoordinator, navController::popBackStack)
        }
        // The push paywall host opens the secret discount here.
        composable("secretDiscountSubscription?from={from}") {
            SecretDiscountSubscriptionScreen(navigationCoordinator, navController::popBackStack)
        }
        // The entry's savedStateHandle is scoped to this back stack entry. Back uses navigateUp
        // here instead of popBackStack.
        pushComposable("profile/account") { accountEntry ->
            ProfileScreen(accountEntry.savedStateHandle.getLiveData<Any?>("phoneCodeVerified"), navigationCoordinator, navController::navigateUp)
        }
        pushComposable("profile/reminders/{from}") {
            RemindersScreen(navController::popBackStack, navigationCoordinator, false)
        }
        pushComposable("profile/language") {
            LanguageScreenKt.LanguageScreen(NavigateBackAction(navController), currentComposer, 0)
        }
        pushComposable("profile/aboutUs") {
            AboutUsScreen(navController::popBackStack)
        }
        // The exercise travels as URI-encoded JSON in one path segment; the player's view model
        // reads it.
        composable("breathingPlayer/{exerciseJson}") {
            BreathingPlayerScreen(navigationCoordinator) { navController.popBackStack() }
        }
        // If the argument is absent, this destination draws nothing.
        composable("breathingIntro/{exerciseJson}") { backStackEntry ->
            val exerciseJson = backStackEntry.arguments?.getString("exerciseJson")
            if (exerciseJson != null) {
                // Uri.decode undoes the encoding before Gson parses the JSON into a
                // BreathingExercise.
                val exercise = Gson().fromJson(Uri.decode(exerciseJson), BreathingExercise::class.java)
                // Start replaces the intro with the player, so back from the player skips it.
                BreathingIntroScreen(exercise!!, { navController.popBackStack() }) {
                    navController.navigate("breathingPlayer/${Uri.encode(Gson().toJson(it))}") {
                        popUpTo("breathingIntro/{exerciseJson}") { inclusive = true }
                    }
                }
            }
        }
        // The query part makes from optional, so "set/a/b" and "set/a/b?from=x" both match this
        // route. The set's view model reads setId as a number.
        pushComposable("set/{setType}/{setId}?from={from}", listOf(navArgument("setId") { type = NavType.LongType })) {
            SetScreen(navigationCoordinator) { navController.popBackStack() }
        }
        // The profile, home and session-end screens open the guest pass here.
        composable("profile/guestPass") {
            guestpass.GuestPassScreen(navigationCoordinator, navController::popBackStack)
        }
    }
}

/**
 * The check throws IllegalStateException while the graph is being built if the route string is not
 * exactly in routes, placeholders included. Forward navigation slides content toward the start
 * edge, and popping slides it toward the end edge, so going back reverses the motion.
 */
fun NavGraphBuilder.pushComposable(
    route: String,
    arguments: List<NamedNavArgument>,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    check(routes.contains(route))
    composable(
        route = route,
        arguments = arguments,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) },
        content = content,
    )
}

/**
 * Delegates with an empty argument list, which leaves every route placeholder to Navigation's
 * default handling.
 */
fun NavGraphBuilder.pushComposable(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    pushComposable(route, emptyList(), content)
}
