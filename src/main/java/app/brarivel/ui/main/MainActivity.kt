/*
 * Hosts the main Compose UI and decides which route to open first. onCreate settles the paywall
 * gate, picks the start route, and provides imageLoader and messageHelper to the UI through
 * composition locals. It also collects messageHelper.messages into a MessageCollector while the
 * activity is started. onSaveInstanceState stores the chosen route so a recreated activity reopens
 * it, and onDestroy flushes the analytics client.
 */
package app.brarivel.ui.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.ui.App
import dagger.hilt.android.AndroidEntryPoint
import app.common.dialogs.AlertDialogs
import app.downloads.AnalyticsTracker
import coil.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.brarivel.common.messages.UserMessage
import app.ui.navigation.MainNavHost
import app.brarivel.navigation.NavigationCoordinator
import app.share.statistics.ShareBottomSheet
import app.ui.navigation.FlexibleUpdateHost
import app.ui.navigation.LaunchPaywallHost
import app.ui.navigation.PushPaywallHost
import yf.WebViewBottomSheet
import app.subscription.PaywallGate
import app.theme.LocalColorHolder
import app.theme.LocalMessageHelperHolder

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var messageHelper: AlertDialogs

    @Inject
    lateinit var appNavigator: NavigationCoordinator

    @Inject
    lateinit var launchPaywallGate: PaywallGate

    @Inject
    lateinit var metricsRepository: AnalyticsTracker

    @Inject
    lateinit var specialStartTab: MainStore

    /**
     * Stays HOME until onCreate resolves it; the value is written back to the bundle on save.
     */
    private var startRoute: String = MainTab.HomeTab.key

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getAndSet makes this check run once per gate instance, no matter how many activities are
        // created. If the first onCreate is restoring a saved bundle, the gate is marked shown and
        // its stateFlow is set to false.
        if (!launchPaywallGate.consumed.getAndSet(true) && savedInstanceState != null) {
            launchPaywallGate.shown.set(true)
            launchPaywallGate.isShown.value = false
        }

        // The saved route wins; the launch extra is consulted only on a fresh start. For example,
        // with the extra set and a SLEEP goal the sleep tab opens. With another goal, the resolved
        // plan tab opens, or home if that resolves to null.
        startRoute = savedInstanceState?.getString("STATE_START_ROUTE")
            ?: if (intent.getBooleanExtra("EXTRA_START_SPECIAL_TAB", false)) {
                if (specialStartTab.storageDataSource.getMeditationGoal() == MeditationGoalAnswer.SLEEP) {
                    MainTab.SleepTab.key
                } else {
                    specialStartTab.settings?.let { settings -> settings.resolvePlanState(
                        goal = settings.storageDataSource.getMeditationGoal(),
                        hasSeenOnboarding = App.onboardingDoneFlow.value
                    ) }?.key ?: MainTab.HomeTab.key
                }
            } else {
                MainTab.HomeTab.key
            }

        setContent {
            CompositionLocalProvider(LocalColorHolder.localImageLoader provides imageLoader,
                LocalMessageHelperHolder.localMessageHelper provides messageHelper) {
                MainActivityUi()
            }
        }

        // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so
        // messages are only shown while the activity is visible. Each restart uses a new
        // collector.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageHelper.sharedEvents.filterIsInstance<UserMessage>().collect(MessageCollector(this@MainActivity))
            }
        }
    }

    /**
     * The main screen: the navigation host opened on startRoute, then the hosts that lay the
     * web-view sheet, the paywalls, the in-app update prompt and the share sheet over it, in that order.
     */
    @Composable
    private fun MainActivityUi() {
        MainNavHost(startRoute, appNavigator)
        WebViewBottomSheet(appNavigator)
        LaunchPaywallHost(appNavigator)
        PushPaywallHost(appNavigator)
        FlexibleUpdateHost()
        ShareBottomSheet(appNavigator)
    }

    override fun onDestroy() {
        val repository = metricsRepository
        // Any exception from flush is swallowed, so super.onDestroy always runs.
        try {
            repository.mixpanel.flush()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back first in onCreate, so recreation keeps the route instead of re-resolving it.
        outState.putString("STATE_START_ROUTE", startRoute)
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
