/*
 * Builds the app's main navigation host and the destination content it shows. MainNavHost creates
 * a controller and registers it in AppNavigator's backStack for as long as the host is composed.
 * It then hands the controller and startRoute to MainNavGraphBuilder. pushComposable registers a
 * destination with horizontal slide transitions and accepts only routes listed in bottomBarRoutes.
 * The remaining functions are factories that return composable content lambdas, and most of them
 * wire a screen's back or close callback to popBackStack on the controller they capture.
 */
package app.brarivel.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.brarivel.data.model.BreathingExercise
import app.brarivel.ui.main.TabsScreen
import breathing.BreathingExerciseScreen
import calendar.CalendarScreenEntry
import closable.ClosableScreen
import com.google.gson.Gson
import devices.ConnectedDevicesScreenEntry
import glide.AppNavigator
import login.LoginSubscriptionScreenEntry
import onboarding.OnboardingScreenEntry
import paywall.PaywallSubscriptionScreenEntry
import profile.ProfileScreenEntry
import push.PushNotificationsScreenEntry
import sleep.SleepScreenEntry
import subprofile.SubProfileScreenEntry
import subscription.SubscriptionScreen

// Routes that may be registered through pushComposable.
val bottomBarRoutes: Set<String> = setOf(
    "set/{setType}/{setId}?from={from}",
    "phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}",
    "profile/anonymousSubscription",
    "profile/calendar",
)

/**
 * The NavHost always starts at "main"; startRoute is passed only to the builder, which decides how
 * to use it.
 */
@Composable
fun MainNavHost(
    startRoute: String,
    appNavigator: AppNavigator,
) {
    // rememberNavController returns the same instance across recompositions, so the effect keyed
    // on it adds the controller once and removes it once.
    val mainNavController = rememberNavController()
    // The controller is in appNavigator.backStack while this host is in composition, so the
    // navigator does not keep a controller from a disposed host.
    DisposableEffect(mainNavController) {
        appNavigator.backStack.add(mainNavController)
        onDispose {
            appNavigator.backStack.remove(mainNavController)
        }
    }

    // The graph is built from MainNavGraphBuilder, with this host's own controller passed as
    // outerNavController so that destinations pop on the same stack.
    NavHost(
        navController = mainNavController,
        startDestination = "main",
        modifier = Modifier.fillMaxSize(),
        builder = MainNavGraphBuilder(
            startRoute = startRoute,
            appNavigator = appNavigator,
            outerNavController = mainNavController,
        ),
    )
}

// Registers a destination with push transitions; only routes from bottomBarRoutes are allowed.
fun NavGraphBuilder.pushComposable(
    route: String,
    arguments: List<NamedNavArgument>,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    // Registration fails fast: a route outside the set, for example "profile/settings", makes
    // check throw IllegalStateException while the graph is being built.
    check(route in bottomBarRoutes)
    // Forward navigation slides both screens Left, so the new screen enters from the right.
    // Popping uses Right, which reverses the motion. Each transition is a 300 ms tween.
    composable(
        route = route,
        arguments = arguments,
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
        },
        content = content,
    )
}

/**
 * Hands the tabs entry's savedStateHandle to TabsScreen as incomingNavContext, so values placed in
 * that entry's handle become visible to the tab screen.
 */
fun MainTabContent(
    startRoute: String,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { tabsEntry ->
    val context = tabsEntry.savedStateHandle
    TabsScreen(
        startRouteState = startRoute,
        appNavigator = appNavigator,
        incomingNavContext = context,
    )
}

/**
 * Each factory captures its controller when it is called, so the returned lambda pops that
 * controller's stack no matter where it is composed.
 */
fun ProfileDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ProfileScreenEntry(
        appNavigator = appNavigator,
        navigateBack = { navController.popBackStack() },
    )
}

/**
 * onBack and onClose both pop a single entry, so the two exits of this screen behave the same.
 */
fun PopBackStackDestination(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ClosableScreen(
        onBack = navController::popBackStack,
        onClose = { navController.popBackStack() },
    )
}

/**
 * Same pop-on-back wiring as the profile destination, with the sub-profile's first tab turned off.
 */
fun PopBackStackProfileDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SubProfileScreenEntry(
        appNavigator = appNavigator,
        firstTabEnabled = false,
        navigateBack = navController::popBackStack,
    )
}

fun LoginDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LoginSubscriptionScreenEntry(
        appNavigator = appNavigator,
        navigateBack = { navController.popBackStack() },
    )
}

fun SubscriptionDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SubscriptionScreen(
        appNavigator = appNavigator,
        close = navController::popBackStack,
    )
}

fun PaywallDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PaywallSubscriptionScreenEntry(
        appNavigator = appNavigator,
        close = navController::popBackStack,
    )
}

fun DeviceDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ConnectedDevicesScreenEntry(
        appNavigator = appNavigator,
        close = navController::popBackStack,
    )
}

/**
 * Content is shown only when the entry has arguments and an "exerciseJson" string. If either is
 * missing, the destination composes nothing.
 */
fun BreathingExerciseDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val bundle = backStackEntry.arguments
    if (bundle != null) {
        val exerciseJsonString = bundle.getString("exerciseJson")
        if (exerciseJsonString != null) {
            // The argument arrives URI-encoded, so it is decoded before parsing; for example
            // "%7B%7D" becomes "{}".
            val exerciseJson = Uri.decode(exerciseJsonString)
            // A new Gson is built on every composition of this lambda, and malformed JSON makes
            // fromJson throw during composition.
            val exerciseType = Gson().fromJson(
                exerciseJson,
                BreathingExercise::class.java
            )
            // Closing pops this entry, while opening the player is delegated to appNavigator
            // rather than this controller.
            BreathingExerciseScreen(
                exerciseType = exerciseType,
                close = { navController.popBackStack() },
                openPlayer = { appNavigator.openPlayer() },
            )
        }
    }
}

fun CalendarDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CalendarScreenEntry(
        appNavigator = appNavigator,
        close = navController::popBackStack,
    )
}

fun PushDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PushNotificationsScreenEntry(
        appNavigator = appNavigator,
        close = { navController.popBackStack() },
    )
}

fun SleepDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SleepScreenEntry(
        appNavigator = appNavigator,
        close = { navController.popBackStack() },
    )
}

/**
 * Onboarding exits by popping, so it returns to whatever entry lies beneath it instead of to a
 * fixed route.
 */
fun OnboardingDestination(
    navController: NavHostController,
    appNavigator: AppNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    OnboardingScreenEntry(
        appNavigator = appNavigator,
        close = { navController.popBackStack() },
    )
}
