/*
 * Builds the app's whole navigation host on the receiver controller. Launch lands on the "main"
 * nested graph, whose own start is "home", and every other screen is a flat top-level route beside
 * it. Each screen gets the same controller that hosts it, and most also get the shared
 * AppViewModel, so navigation from any screen moves within this one graph. Route patterns put
 * required values in path braces and the origin in a ?from= query.
 */
package app.ui.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import main.AppViewModel

/**
 * Must run inside composition. homeArgument goes unchanged to HomeScreen only, while appViewModel
 * is shared by most destinations.
 */
@Composable
fun NavHostController.buildAppGraph(
    homeArgument: String,
    appViewModel: AppViewModel,
) {
    // startDestination names the nested graph's route rather than a screen, so launch resolves
    // through "main" to its own start, "home".
    NavHost(
        navController = this,
        startDestination = "main"
    ) {
        // The home screen lives in its own nested graph.
        navigation(startDestination = "home", route = "main") {
            // Home fades out over 300 ms when another screen is pushed over it and fades back in
            // over 300 ms when that screen is popped; its enter and pop-exit fall back to the
            // NavHost defaults.
            composable(
                "home",
                exitTransition = { fadeOut(animationSpec = tween(300)) },
                popEnterTransition = { fadeIn(animationSpec = tween(300)) },
            ) {
                HomeScreen(
                    homeArgument = homeArgument,
                    appViewModel = appViewModel,
                )
            }
        }
        // Arguments are matched by name, not by list order, so "set/audio/42?from=home" gives
        // setType=audio, setId=42 and from=home.
        addRouteWithArgs("set/{setType}/{setId}?from={from}",
            navArguments = listOf(
                navArgument("setId", { type = NavType.StringType }),
                navArgument("setType", { type = NavType.StringType }),
                navArgument("from", { type = NavType.StringType })
            ),
            composable = {
                SetScreen(
                    appViewModel = appViewModel,
                    navController = this@buildAppGraph
                )
            }
        )
        // playerItem fills exactly one path segment, so a value containing a slash must be
        // URI-encoded before navigating or the route will not match.
        composable(
            route = "player/{playerItem}",
            arguments = listOf(navArgument("playerItem", { type = NavType.StringType })),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            PlayerScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph
            )
        }
        // These 350 ms fades also cover coming back to this screen by pop, while the untimed
        // fadeIn()/fadeOut() calls elsewhere use the library's default animation spec.
        composable(
            route = "sessionEnd/{sessionEndData}",
            arguments = listOf(navArgument("sessionEndData", { type = NavType.StringType })),
            enterTransition = { fadeIn(animationSpec = tween(350)) },
            exitTransition = { fadeOut(animationSpec = tween(350)) },
            popEnterTransition = { fadeIn(animationSpec = tween(350)) },
        ) {
            SessionEndScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph
            )
        }
        // The article arrives as a JSON string in one path segment, so it must be URI-encoded, and
        // the ?from= query is parsed separately after it.
        composable(
            route = "article/{articleSetItemJson}?from={from}",
            arguments = listOf(
                navArgument("articleSetItemJson", { type = NavType.StringType }),
                navArgument("from", { type = NavType.StringType })
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            ArticleScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph,
            )
        }
        // All three values are required path segments, e.g. phoneConfirm/{number}/{id}/{action};
        // this screen gets only the controller, not the shared view model.
        addRouteWithArgs("phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}",
            navArguments = listOf(
                navArgument("phoneNumber", { type = NavType.StringType }),
                navArgument("verificationId", { type = NavType.StringType }),
                navArgument("phoneCodeAction", { type = NavType.StringType })
            ),
            composable = {
                PhoneConfirmScreen(
                    navController = this@buildAppGraph
                )
            }
        )
        // Only enter and pop-exit are set here, so exit and pop-enter fall back to the NavHost
        // defaults.
        composable(
            route = "subscription?from={from}",
            arguments = listOf(navArgument("from", { type = NavType.StringType })),
            enterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) {
            SubscriptionScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph
            )
        }
        // No transitions are given, so both directions use the NavHost defaults.
        composable(
            route = "secretDiscountSubscription?from={from}",
            arguments = listOf(navArgument("from", { type = NavType.StringType })),
        ) {
            SecretDiscountScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph,
            )
        }
        addRoute("profile/anonymousSubscription") {
            AnonymousSubscriptionScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph
            )
        }
        composable(
            route = "profile/guestPass",
            enterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) {
            GuestPassScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph
            )
        }
        addRoute("profile/calendar") {
            CalendarScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph,
            )
        }
        addRoute("profile/account") {
            AccountScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph,
            )
        }
        // Here from is a required path segment rather than the ?from= query used by other routes,
        // so "profile/reminders" with nothing after it will not match.
        addRouteWithArgs("profile/reminders/{from}",
            navArguments = listOf(navArgument("from", { type = NavType.StringType })),
            composable = {
                RemindersScreen(
                    appViewModel = appViewModel,
                    navController = this@buildAppGraph
                )
            }
        )
        addRoute("profile/language") {
            LanguageScreen(
                navController = this@buildAppGraph
            )
        }
        addRoute("profile/aboutUs") {
            AboutUsScreen(
                navController = this@buildAppGraph
            )
        }
        // The exercise travels as a JSON string in one path segment and must be URI-encoded; the
        // player route below takes it under the same argument name.
        composable(
            route = "breathingIntro/{exerciseJson}",
            arguments = listOf(navArgument("exerciseJson", { type = NavType.StringType })),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            BreathingIntroScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph,
            )
        }
        composable(
            route = "breathingPlayer/{exerciseJson}",
            arguments = listOf(navArgument("exerciseJson", { type = NavType.StringType })),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            BreathingPlayerScreen(
                appViewModel = appViewModel,
                navController = this@buildAppGraph,
            )
        }
    }
}
