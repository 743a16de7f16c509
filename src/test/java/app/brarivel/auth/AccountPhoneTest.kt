/*
 * Runs the whole app through AppLaunch as an onboarded session and drives the Compose UI by
 * visible text: Profile, Account, the phone row's Add, a national number typed into the last text
 * field, then Save. The SMS code the auth recorded for the number in international form is typed
 * into the code screen. Afterwards the account row shows the formatted number, the user keeps the
 * same uid and the edit sheet's fragment is gone. Started activities and the playback service
 * bound at construction are torn down after the test.
 */
package app.brarivel.auth

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 12's attach-phone variant (jobs 47, 48): a signed-in email user adds a phone number from the
// account screen's edit sheet; the code screen opens in the sheet, and the code the stand-in "sent"
// attaches the number to the account. Own sandbox (a distinct instrumentation key).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.account"])
class AccountPhoneTest {
    /**
     * Compose effects run on this test dispatcher, so they only advance when settle runs its
     * scheduler.
     */
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private val playback = AppLaunch.bindPlaybackService()

    @After
    fun stop() {
        AppLaunch.destroyStarted()
        playback.destroy()
    }

    @Test
    fun emailUserAttachesAPhoneWithTheSmsCode() {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        // The sign-up task is polled until it completes, so the user exists before the app is
        // launched.
        AppLaunch.waitFor { auth.createUserWithEmailAndPassword("phone-attach@example.com", "secret123").takeIf { it.isComplete } }
        val uid = auth.currentUser!!.uid
        val main = AppLaunch.launch(onboarded = true) as MainActivity
        tap("Profile")
        tap("Account")
        waitFor("phone-attach@example.com")
        rule.onAllNodes(hasText("Add") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick) // the phone row
        waitFor("Add phone")
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("2025550147")
        settle()
        tap("Save")
        val phone = "+12025550147"
        val code = AppLaunch.waitFor { auth.sentSmsCodes[phone] }
        waitFor("We sent a code to +1 202-555-0147") // the code screen, in the sheet's own graph
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(code)
        waitFor("+1 202-555-0147", substring = false) // the account screen's phone row
        assertEquals(uid, auth.currentUser!!.uid)
        assertEquals(phone, auth.currentUser!!.phoneNumber)
        assertNull(main.supportFragmentManager.findFragmentByTag("changeEmail")) // the sheet closed
    }

    /**
     * Each of three rounds waits for Compose to go idle, then ten times runs the dispatcher's due
     * tasks and idles the app. Work queued by one step is thereby picked up before the next check.
     */
    private fun settle() = repeat(3) {
        rule.waitForIdle()
        repeat(10) { effects.scheduler.runCurrent(); AppLaunch.idle() }
    }

    private fun shows(text: String, substring: Boolean) =
        rule.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String, substring: Boolean = true) {
        // Tries up to 60 settle rounds, then fails with an error naming the missing text.
        repeat(60) { if (shows(text, substring)) return; settle() }
        throw AssertionError("\"$text\" never shown")
    }

    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text, substring = true) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }
}
