package app.brarivel.ui.subscription

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The main paywall (route subscription?from={from}) opened from the profile's Subscription row. Its own
// sandbox: later Compose tests in a sandbox this test ran in did not recompose.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["subscription.ui"])
class PaywallTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private lateinit var main: MainActivity

    @After
    fun stop() = AppLaunch.destroyStarted()

    @Test
    fun paywallShowsTitleCloseAndContinueAndCloseLeavesIt() {
        FirebaseAuth.getInstance().signOut()
        main = AppLaunch.launch(onboarded = true) as MainActivity
        tap("Profile")
        tap("Subscription")
        waitFor("Try all content for free")
        waitFor("Continue")
        assertEquals("subscription?from={from}", route())
        // The close button is the header's icon button: clickable, with no text.
        val close = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        rule.onAllNodes(close).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        settle()
        assertNotEquals("subscription?from={from}", route())
        waitFor("Minutes total")
    }

    private fun settle() = repeat(3) {
        rule.waitForIdle()
        repeat(10) { effects.scheduler.runCurrent(); AppLaunch.idle() }
    }

    private fun waitFor(text: String) {
        repeat(60) {
            if (rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()) return
            settle()
        }
        throw AssertionError("\"$text\" never shown")
    }

    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text, substring = true) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }

    private fun route() = main.appNavigator.currentNavController?.currentDestination?.route
}
