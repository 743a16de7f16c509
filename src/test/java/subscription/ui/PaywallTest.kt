package subscription.ui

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
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The paywalls (jobs 56 and 10) in the running app, against the device's Play Store (the billing
// stand-in, which sells nothing unless a test adds a purchase).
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
    fun mainPaywallShowsTheStoreProductsWithTheirPrices() {
        launch()
        main.appNavigator.handleDestination(main, NavigationAction.NavigateToSubscription(From.PROFILE))
        waitFor("$2.99 per month")
        waitFor("$29.90 per year")
        waitFor("$59.99 once")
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
