package sessionend

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.ComposeRun
import java.time.LocalDate
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

// Job 40: a session end asks Play for the in-app review when the last request is three or more days
// old, and not sooner. Robolectric has no Play Store: the review library logs the request and
// fails it, and the app carries on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppReviewRequestTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private val run = ComposeRun(rule, effects)
    private val playback = AppLaunch.bindPlaybackService()
    private val prefs get() = AppLaunch.app.storageDataSource.prefs

    @After
    fun stop() {
        AppLaunch.destroyStarted()
        playback.destroy()
    }

    @Test
    fun sessionEndRequestsTheReviewOnlyThreeDaysAfterTheLastRequest() {
        run.launch(signedUp = true)
        // The older, day-based record of the last request: two days ago is too soon.
        prefs.edit().putLong("last_review_request", LocalDate.now().minusDays(2).toEpochDay()).commit()
        finishASession()
        assertFalse(prefs.contains("last_review_request_date_time"))
        assertEquals(0, reviewRequests())

        run.main.onBackPressedDispatcher.onBackPressed()
        run.waitUntil("back home") { run.route() == "main" }
        prefs.edit().putLong("last_review_request", LocalDate.now().minusDays(3).toEpochDay()).commit()
        finishASession()
        run.waitUntil("review requested") { reviewRequests() == 1 }
        val asked = prefs.getLong("last_review_request_date_time", -1)
        assertTrue(asked > System.currentTimeMillis() / 1000 - 86_400)
        assertEquals("sessionEnd/{sessionEndData}", run.route())
    }

    /** Plays the home screen's first SOS meditation (a one-second recording) through to its session end. */
    private fun finishASession() {
        run.tap("5 min")
        run.waitFor("You finished Calm basics.")
        run.settle()
    }

    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }
}
