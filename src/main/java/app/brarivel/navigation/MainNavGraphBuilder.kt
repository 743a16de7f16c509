/*
 * Registers the app's screens on a NavGraphBuilder when invoked: a nested main graph holding home,
 * then routes for sets, the player, session end, articles, phone confirmation, subscriptions,
 * guest pass, calendar and breathing screens. Each route pairs a path template with navArgument
 * declarations whose builder lambdas configure each argument, optional enter and exit transitions,
 * and a ComposableLambdaImpl wrapping screen content built from setId, callbacks or navController.
 * Some routes go through MainNavGraph.navigateToTab instead of composable.
 */
package app.brarivel.navigation

import breathingnav.BreathingIntroExitTransition
import lambdas.HomePopEnterTransition
import lambdas.SessionEndPopEnterTransition
import lambdas.SetFromArgument
import navargs.navArgument
import navextras.SubscriptionFromArgument
import navextras.SubscriptionPopExitTransition
import navigation.NavGraphBuilder
import navigation.NavHostController
import navigation.navigation
import navigationcompose.composable
import runtimeinternal.ComposableLambdaImpl
import uikit.ScreenCallbacks

/**
 * setId reaches only the home content; the other screens share navController and callbacks, except
 * phone confirmation, which gets only navController.
 */
class MainNavGraphBuilder(val setId: String, val callbacks: ScreenCallbacks, val navController: NavHostController): (NavGraphBuilder) -> Unit {
    override fun invoke(p1: NavGraphBuilder) {
        // Nested "main" graph that starts at the home screen
        p1.navigation(startDestination = "home", route = "main") {
            composable(
                route = "home",
                exitTransition = HomeExitTransition(0),
                popEnterTransition = HomePopEnterTransition(1),
                content = ComposableLambdaImpl(key = 1044643362, tracked = true, block = MainNavGraph.HomeContent(setId, callbacks))
            )
        }

        // The argument list names every placeholder in the template: setId and setType are path
        // segments, while from is a query parameter, so the route can be reached without it.
        MainNavGraph.navigateToTab(p1, "set/{setType}/{setId}?from={from}",
            listOf(navArgument("setId", SetIdArgument(0)), navArgument("setType", SetTypeArgument(0)), navArgument("from", SetFromArgument(1))),
            ComposableLambdaImpl(key = 1238651538, tracked = true, block = MainNavGraph.SetContent(navController, callbacks)))


        // The whole player item is a single path segment, so a value containing a slash would not
        // match this route unless encoded.
        p1.composable(route = "player/{playerItem}", arguments = listOf(navArgument("playerItem", PlayerItemArgument(0))),
            enterTransition = PlayerEnterTransition(0),
            exitTransition = PlayerExitTransition(0),
            content = ComposableLambdaImpl(key = 1484774375, tracked = true, block = MainNavGraph.PlayerContent(navController, callbacks)))


        // The pop-enter transition runs when a screen above session end is popped and this screen
        // shows again.
        p1.composable(arguments = listOf(navArgument("sessionEndData", SessionEndDataArgument(0))), route = "sessionEnd/{sessionEndData}",

            enterTransition = SessionEndEnterTransition(0), exitTransition = SessionEndExitTransition(0), popEnterTransition = SessionEndPopEnterTransition(1),

            content = ComposableLambdaImpl(key = 1789941584, tracked = true, block = MainNavGraph.SessionEndContent(navController, callbacks)))

        // articleSetItemJson is carried in the path like the player item, and from is an optional
        // query parameter.
        p1.composable(route = "article/{articleSetItemJson}?from={from}",
            arguments = listOf(navArgument("articleSetItemJson", ArticleSetItemArgument(0)), navArgument("from", ArticleFromArgument(0))),
            enterTransition = ArticleEnterTransition(0),
            exitTransition = ArticleExitTransition(0),
            content = ComposableLambdaImpl(key = 1396942639, tracked = true, block = MainNavGraph.ArticleContent(navController, callbacks)))


        // All three values are required path segments, so navigating here needs a phone number, a
        // verification id and an action.
        MainNavGraph.navigateToTab(p1, "phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}",
            listOf(navArgument("phoneNumber", PhoneNumberArgument(0)), navArgument("verificationId", VerificationIdArgument(0)), navArgument("phoneCodeAction", PhoneCodeActionArgument(0))),
            ComposableLambdaImpl(key = 1489096507, tracked = true, block = MainNavGraph.PhoneConfirmContent(navController)))


        // Sets enter and pop-exit transitions but no exit transition, so the NavHost default
        // applies when another screen is pushed over it.
        p1.composable(route = "subscription?from={from}", arguments = listOf(navArgument("from", SubscriptionFromArgument(1))),
            enterTransition = SubscriptionNavBlocks(0), popExitTransition = SubscriptionPopExitTransition(1),
            content = ComposableLambdaImpl(key = 1003943694, tracked = true, block = MainNavGraph.SubscriptionContent(navController, callbacks)))


        // Declares no transitions, so the NavHost defaults apply in both directions.
        p1.composable(route = "secretDiscountSubscription?from={from}", arguments = listOf(navArgument("from", SecretDiscountFromArgument(0))),
            content = ComposableLambdaImpl(key = 610944749, tracked = true, block = MainNavGraph.SecretDiscountSubscriptionContent(navController, callbacks)))

        // The argument list is empty because the route has no placeholders; the calendar route
        // below works the same way.
        MainNavGraph.navigateToTab(p1,
            "profile/anonymousSubscription",
            emptyList(),
            ComposableLambdaImpl(key = 1096097562, tracked = true, block = MainNavGraph.AnonymousSubscriptionContent(navController, callbacks))
        )

        p1.composable(route = "profile/guestPass", enterTransition = GuestPassEnterTransition(0), popExitTransition = MultiCaseMapper(0),
            content = ComposableLambdaImpl(key = 217945804, tracked = true, block = MainNavGraph.GuestPassContent(navController, callbacks)))


        MainNavGraph.navigateToTab(p1, "profile/calendar",
            emptyList(),
            ComposableLambdaImpl(key = 703098617, tracked = true, block = MainNavGraph.CalendarContent(navController, callbacks))
        )

        // ArgumentMapper with kind 0 sets this argument's type to StringType.
        p1.composable(arguments = listOf(navArgument("exerciseJson", ArgumentMapper(0))), route = "breathingIntro/{exerciseJson}",

            enterTransition = BreathingIntroEnterTransition(0), exitTransition = BreathingIntroExitTransition(1),

            content = ComposableLambdaImpl(key = -175053141, tracked = true, block = MainNavGraph.BreathingIntroContent(navController, callbacks)))

        // Uses the same exerciseJson path argument as the intro route, declared through its own
        // builder.
        p1.composable(arguments = listOf(navArgument("exerciseJson", BreathingPlayerExerciseArgument(0))),
            route = "breathingPlayer/{exerciseJson}",
            enterTransition = BreathingPlayerEnterTransition(0), exitTransition = BreathingPlayerExitTransition(0),
            content = ComposableLambdaImpl(key = -568052086, tracked = true, block = MainNavGraph.BreathingPlayerContent(navController, callbacks)))
    }
}
