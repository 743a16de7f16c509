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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import ru.quasavia.sdk.ui.PaymentActivity

// The paywalls (jobs 56, 10 and 9) and the purchase refresh at start-up (job 57) in the running app,
// against the device's Play Store: the billing stand-in, which sells nothing; only a test adds a
// purchase to it. Its own sandbox (the key is the store's package), as later Compose tests in a
// sandbox such tests ran in may not recompose.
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
    fun anAnonymousUsersHeldPurchaseMakesThemASubscriberAtStartUp() {
        playStore.purchases += InAppBillingService.Owned("mo.year2990.withtrial", "token-${System.nanoTime()}")
        // Start-up connects the store; the connection's refresh reads its purchases and acknowledges them.
        run.launch(signedUp = false)
        // The purchase counts before the store's acknowledgement (a call on the billing client's own thread) returns.
        run.waitUntil("a subscriber after start-up, the purchase acknowledged") { hasSubscription && playStore.purchases.single().acknowledged }
        run.tap("Profile")
        run.waitFor("English")
        assertFalse(run.shows("Try for free"))
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun aDeviceInRussiaPaysThroughTheQuasaViaCheckout() {
        // The store prices in roubles for a device in Russia; the paywall sends such a plan to the QuasaVia checkout.
        FirebaseAuth.getInstance().signOut()
        run.main = AppLaunch.launch(onboarded = true, launchPaywall = true) as MainActivity
        run.tap("₽ per year")
        val checkout = AppLaunch.waitFor { shadowOf(run.main).nextStartedActivityForResult }
        assertEquals(PaymentActivity::class.java.name, checkout.intent.component!!.className)
        // The checkout declines; the system hands its result back to the paywall, which says so.
        val payment = shadowOf(AppLaunch.start(checkout.intent))
        shadowOf(run.main).receiveResult(checkout.intent, payment.resultCode, payment.resultIntent)
        run.settle()
        val dialog = AppLaunch.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Manage your subscription in the store.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(hasSubscription)
    }
}
