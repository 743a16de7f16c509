/*
 * Hosts the onboarding flow in Compose. It creates a navigation controller, hands it to the shared
 * navigation coordinator, and sends the view model's navigation events through that coordinator.
 * The loading screen gets both the controller and the coordinator, with the image loader supplied
 * through LocalColorHolder. Pending Mixpanel events are flushed when the activity is destroyed.
 */
package app.brarivel.ui.onboarding.v2

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import app.downloads.AnalyticsTracker
import app.brarivel.navigation.NavigationCoordinator
import app.theme.LocalColorHolder
import app.theme.TabsScreen
import coil.ImageLoader
import viewmodel.HandleSideEffect
import javax.inject.Inject
import onboarding3.LoadingScreen
import onboarding3.OnboardingViewModel

class OnboardingActivity : Hilt_OnboardingActivity() {

    private val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var appNavigator: NavigationCoordinator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var metricsRepository: AnalyticsTracker

    @Suppress("TooGenericExceptionCaught")
    override fun onDestroy() {
        try {
            metricsRepository.mixpanel.flush()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            // Keyed on the controller, so the coordinator is reassigned only when a new controller
            // is remembered.
            LaunchedEffect(navController) {
                appNavigator.navController = navController
            }
            TabsScreen {
                HandleSideEffect(viewModel.sideEffects) { event ->
                    when (event) {
                        is OnboardingNavEvent.Navigate -> {
                            // A null controller on the coordinator skips navigation, and
                            // launchSingleTop keeps a repeated route from stacking a duplicate
                            // destination.
                            appNavigator.navController?.navigate(event.route.route) {
                                launchSingleTop = true
                            }
                        }
                    }
                }
                CompositionLocalProvider(
                    LocalColorHolder.localImageLoader provides imageLoader
                ) {
                    LoadingScreen(
                        navController = navController,
                        navigator = appNavigator
                    )
                }
            }
        }
    }
}
