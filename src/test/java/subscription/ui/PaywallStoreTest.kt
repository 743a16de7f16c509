package subscription.ui

import android.widget.TextView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.brarivel.data.model.From
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.ComposeRun
import app.brarivel.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.playStore
import com.android.vending.billing.InAppBillingService
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import onboarding.subscription.AccountScreenState.OnboardingSubscriptionLoaded
import onboarding.subscription.OnboardingSubscriptionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// The paywalls (jobs 56, 10 and 9) in the running app, against the device's Play Store: the billing
// stand-in, which sells nothing; only a test adds a purchase to it. Its own sandbox (the key is
// the store's package), as later Compose tests in a sandbox such tests ran in may not recompose.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.android.vending.billing"])
class PaywallStoreTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private val run = ComposeRun(rule, effects)
    private val hasSubscription get() = appComponent.observeHasSubscriptionProvider.get().hasSubscription.value

    @After
    fun stop() = AppLaunch.destroyStarted()

    @Test
    fun launchPaywallShowsTheStoreProductsAndAPurchaseEndsUnpaid() {
        // An unpaid user meets the paywall at launch.
        FirebaseAuth.getInstance().signOut()
        run.main = AppLaunch.launch(onboarded = true, launchPaywall = true) as MainActivity
        run.waitFor("$2.99 per month")
        run.waitFor("$29.90 per year ($2.49 per month)")
        run.waitFor("$59.99 once")
        // Tapping a plan buys it at once; the store answers that it takes no payment, and the paywall says so.
        run.tap("$29.90 per year")
        val dialog = AppLaunch.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { it.msg.endsWith("Error response code: 3") })
        assertEquals("Manage your subscription in the store.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(playStore.purchases.isEmpty())
        assertFalse(hasSubscription)
    }

    @Test
    fun secretDiscountAndOnboardingPaywallsShowTheirOffers() {
        run.launch(signedUp = false)
        run.main.appNavigator.currentNavController!!.navigate("secretDiscountSubscription?from=${From.PROFILE.name}")
        run.waitFor("You found a secret discount")
        run.waitFor("30 days free")
        run.waitFor("$29.90 per year ($2.49 per month)")
        // The onboarding paywall offers the main catalogue, its preselected plan chosen.
        val onboardingPaywall = appViewModel<OnboardingSubscriptionViewModel>().apply { onScreenStarted() }
        assertEquals("mo.year2990.withtrial", AppLaunch.waitFor { (onboardingPaywall.value as? OnboardingSubscriptionLoaded)?.selectedOffer?.id })
    }

    @Test
    fun aPurchaseTheStoreHoldsMakesTheUserASubscriber() {
        playStore.purchases += InAppBillingService.Owned("mo.year2990.withtrial", "token-${System.nanoTime()}")
        run.launch(signedUp = true)
        run.tap("Profile")
        run.waitFor("Try for free")
        // A paywall's product query (the onboarding paywall's, here) connects the store.
        val paywall = appViewModel<OnboardingSubscriptionViewModel>().apply { onScreenStarted() }
        AppLaunch.waitFor { paywall.value as? OnboardingSubscriptionLoaded }
        // The app's next subscription update reads the store's purchases and acknowledges them.
        val update = appComponent.ioScopeProvider.get().launch { appComponent.subscriptionRepositoryProvider.get()(force = true) }
        AppLaunch.waitFor { update.takeIf { it.isCompleted } }
        assertTrue(hasSubscription)
        assertTrue(playStore.purchases.single().acknowledged)
        run.waitUntil("the profile's subscription offer gone") { !run.shows("Try for free") }
    }
}
