/*
 * Robolectric Compose UI tests for two session-player pieces: the sessions sheet, rendered inside
 * TabsScreen with two durations and a list-collecting callback, and BedtimeExplainer, whose
 * continue callback is counted. Every expected text is built from the app's string resources, so
 * the checks follow whatever locale those resources resolve to.
 */
package player.sessions

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.brarivel.R
import app.brarivel.ui.player.v2.ProgramDuration
import app.brarivel.ui3.BedtimeExplainer
import app.theme.TabsScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramDurationSheetTest {
    /**
     * Hosts the composable under test; setContent can be called only once per test with this rule.
     */
    @get:Rule
    val rule = createComposeRule()

    /**
     * Gives the same string resources the composables read, so the expected row titles match the
     * rendered ones.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Each duration is a row titled "<type> (<minutes> <minute>)"; tapping the extended one hands
    // its id to the sheet's selection callback.
    @Test(timeout = 60_000)
    fun pickingADurationSendsItsId() {
        // Collects every id sent to the selection callback; a single tap must leave exactly one
        // entry.
        val picked = mutableListOf<Long>()
        rule.setContent {
            TabsScreen {
                // The first ProgramDuration argument shows as the minutes and the second is the id
                // sent on a tap, so tapping the 20-minute row must send 8, not 7.
                SessionsSheet(listOf(ProgramDuration(10, 7L, true), ProgramDuration(20, 8L, false)), { picked += it }, {})
            }
        }
        val minute = context.getString(R.string.base_minute)
        rule.onNodeWithText("${context.getString(R.string.player_sessionBasic)} (10 $minute)").assertExists()
        rule.onNodeWithText("${context.getString(R.string.player_sessionExtended)} (20 $minute)").performClick()
        // Only the extended row was tapped; a list of just 8L also shows the basic row's existence
        // check sent nothing.
        assertEquals(listOf(8L), picked)
    }

    // Continue, once the explainer is shown, animates it out and then calls the continue callback.
    @Test(timeout = 60_000)
    fun bedtimeExplainerContinueCallsBack() {
        var continued = 0
        rule.setContent { TabsScreen { BedtimeExplainer(true, null) { continued++ } } }
        // Lets the first composition and any entry animation settle before Continue is looked up.
        rule.waitForIdle()
        rule.onNodeWithText(context.getString(R.string.base_continue)).performClick()
        // The callback fires only after the exit animation, so the count is polled for up to ten
        // seconds rather than checked right after the click.
        rule.waitUntil(10_000) { continued == 1 }
    }
}
