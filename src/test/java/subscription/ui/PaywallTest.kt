package subscription.ui

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import app.brarivel.data.model.From
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.main.MainActivity
import app.content.NavigationAction
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.playStore
import com.android.vending.billing.InAppBillingService
import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.shadows.ShadowDialog

// The paywalls (jobs 56 and 10) in the running app, against the device's Play Store: the billing
// stand-in, which sells nothing; only a test adds a purchase to it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private lateinit var main: MainActivity

    @After
    fun stop() = AppLaunch.destroyStarted()

    @Test
    fun mainPaywallShowsTheStoreProductsAndAPurchaseEndsUnpaid() {
        launch()
        main.appNavigator.handleDestination(main, NavigationAction.NavigateToSubscription(From.PROFILE))
        waitFor("$2.99 per month")
        waitFor("$29.90 per year ($2.49 per month)")
        waitFor("$59.99 once")
        // Tapping a plan buys it at once; the store takes no payment, and the paywall says so.
        tap("$29.90 per year")
        AppLaunch.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Manage your subscription in the store.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(playStore.purchases.isEmpty())
        assertFalse(appComponent.observeHasSubscriptionProvider.get().hasSubscription.value)
    }

    @Test
    fun secretDiscountPaywallShowsItsOffer() {
        launch()
        main.appNavigator.currentNavController!!.navigate("secretDiscountSubscription?from=${From.PROFILE.name}")
        waitFor("You found a secret discount")
        waitFor("30 days free")
        waitFor("$29.90 per year ($2.49 per month)")
        // The onboarding paywall (job 9) offers the same catalogue, its preselected plan first.
        val onboardingPaywall = appViewModel<OnboardingSubscriptionViewModel>().apply { onScreenStarted() }
        assertEquals("mo.year2990.withtrial", AppLaunch.waitFor { (onboardingPaywall.value as? OnboardingSubscriptionLoaded)?.selectedOffer?.id })
    }

    @Test
    fun aPurchaseTheStoreHoldsMakesTheUserASubscriber() {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        val signIn = auth.signInAnonymously()
        AppLaunch.waitFor { signIn.takeIf { it.isComplete } }
        playStore.purchases += InAppBillingService.Owned("mo.year2990.withtrial", "token-${System.nanoTime()}")
        // The launch paywall's product query connects the store.
        main = AppLaunch.launch(onboarded = true) as MainActivity
        tap("Profile")
        waitFor("Try for free")
        // The app's next subscription update reads the store's purchases and acknowledges them.
        val update = appComponent.ioScopeProvider.get().launch { appComponent.subscriptionRepositoryProvider.get()(force = true) }
        AppLaunch.waitFor { update.takeIf { it.isCompleted } }
        assertTrue(appComponent.observeHasSubscriptionProvider.get().hasSubscription.value)
        assertTrue(playStore.purchases.single().acknowledged)
        repeat(60) { if (!shows("Try for free")) return; settle() }
        throw AssertionError("the profile still offers a subscription")
    }

    private fun launch() {
        FirebaseAuth.getInstance().signOut()
        main = AppLaunch.launch(onboarded = true) as MainActivity
        waitFor("Home")
    }

    private fun settle() = repeat(3) {
        rule.waitForIdle()
        repeat(10) { effects.scheduler.runCurrent(); AppLaunch.idle() }
    }

    private fun shows(text: String) =
        rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) {
        repeat(60) { if (shows(text)) return; settle() }
        throw AssertionError("\"$text\" never shown")
    }

    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text, substring = true) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }
}
