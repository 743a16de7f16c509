/*
 * The onboarding graph's builder, as onboarding3.LoadingScreen hands it to NavHost (kind 1: the
 * onboarding destinations). Routes are OnboardingRoute's strings; the question route carries the
 * question's name under "type", and reminders their source under "from".
 */
package graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.brarivel.navigation.NavigationCoordinator
import onboarding3.ComposableSingletons
import onboarding3.FeedbackRoute
import onboarding3.OnboardingRoute
import onboarding3.PaywallRoute
import onboarding3.PopBackStackRoute
import onboarding3.PopBackStackRouteWithCallback
import onboarding3.ProfileRoute
import onboarding3.ScreenRoute
import onboarding3.SettingsRoute
import onboarding3.WelcomeRoute

/**
 * The function NavHost runs to register the onboarding destinations on its graph builder.
 */
class NavGraphLambda(
    private val kind: Int,
    private val navigator: NavigationCoordinator,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    /**
     * The route objects are created once per graph build, and every later composition of a
     * destination reuses the same object through its lambda.
     */
    override fun invoke(builder: NavGraphBuilder) {
        val welcome = WelcomeRoute(navigator)
        val question = ScreenRoute(navigator)
        val benefits = ProfileRoute(navigator)
        val onboardingSubscription = SettingsRoute(navigator)
        val personalization = FeedbackRoute(navigator)
        val secretDiscount = PaywallRoute(navigator)
        // Only these two routes also get the NavHostController, which they can use to pop the back
        // stack themselves.
        val reminders = PopBackStackRoute(navigator, navController)
        val allSubscriptions = PopBackStackRouteWithCallback(navigator, navController)
        // The loading destination reuses a single shared content lambda instead of a route object.
        builder.composable("loading", content = ComposableSingletons.screenContentLambda)
        // Each destination passes its NavBackStackEntry to the route object's invoke, with the
        // route in scope as receiver.
        builder.composable(OnboardingRoute.WelcomeRoute.instance.route) { with(welcome) { invoke(it) } }
        // {type} is a path argument, so navigating to "onboarding/question/x" gives the entry a
        // "type" argument of "x".
        builder.composable("onboarding/question/{type}") { with(question) { invoke(it) } }
        builder.composable(OnboardingRoute.BenefitsRoute.instance.route) { with(benefits) { invoke(it) } }
        builder.composable(OnboardingRoute.OnboardingSubscriptionRoute.instance.route) { with(onboardingSubscription) { invoke(it) } }
        builder.composable(OnboardingRoute.PersonalizationRoute.instance.route) { with(personalization) { invoke(it) } }
        builder.composable(OnboardingRoute.SecretDiscountSubscriptionRoute.instance.route) { with(secretDiscount) { invoke(it) } }
        // In the same way, "onboarding/reminders/y" gives the entry a "from" argument of "y".
        builder.composable("onboarding/reminders/{from}") { with(reminders) { invoke(it) } }
        builder.composable(OnboardingRoute.AllSubscriptionsRoute.instance.route) { with(allSubscriptions) { invoke(it) } }
    }
}
