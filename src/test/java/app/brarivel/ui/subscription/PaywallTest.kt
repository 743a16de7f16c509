package app.brarivel.ui.subscription

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.ComposeRun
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

    private val run = ComposeRun(rule, effects)

    @After
    fun stop() = AppLaunch.destroyStarted()

    @Test
    fun paywallShowsTitleCloseAndContinueAndCloseLeavesIt() {
        run.launch(signedUp = false)
        run.tap("Profile")
        run.tap("Subscription")
        run.waitFor("Try all content for free")
        run.waitFor("Continue")
        assertEquals("subscription?from={from}", run.route())
        // The close button is the header's icon button: clickable, with no text.
        val close = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        run.tap(close)
        assertNotEquals("subscription?from={from}", run.route())
        run.waitFor("Minutes total")
    }
}
