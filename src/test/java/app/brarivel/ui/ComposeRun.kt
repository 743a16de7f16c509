package app.brarivel.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import app.brarivel.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.test.TestDispatcher

/**
 * The main screen run under a Compose test rule made with [effects] (createEmptyComposeRule), as
 * AppRoutesTest drives it: the start from the launcher, taps on what the user taps, waits on what the
 * screens show.
 */
@OptIn(ExperimentalTestApi::class)
class ComposeRun(private val rule: ComposeTestRule, private val effects: TestDispatcher) {
    lateinit var main: MainActivity

    /** Starts the app onboarded, as a new email account when [signedUp]; returns the account's uid. */
    fun launch(signedUp: Boolean): String? {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        if (signedUp) AppLaunch.waitFor { auth.createUserWithEmailAndPassword("run-${System.nanoTime()}@example.com", "secret123").takeIf { it.isComplete } }
        main = AppLaunch.launch(onboarded = true) as MainActivity
        waitFor("Home")
        return auth.currentUser?.uid
    }

    fun settle() = repeat(3) {
        rule.waitForIdle()
        repeat(10) { effects.scheduler.runCurrent(); AppLaunch.idle() }
    }

    fun shows(text: String) =
        rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String) = waitUntil("\"$text\" shown") { shows(text) }

    fun waitUntil(what: String, done: () -> Boolean) {
        repeat(60) { if (done()) return; settle() }
        throw AssertionError("$what: never")
    }

    fun tap(text: String) {
        waitFor(text)
        tap(hasText(text, substring = true) and hasClickAction())
    }

    fun tap(matcher: SemanticsMatcher) {
        rule.onAllNodes(matcher).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }

    /** The route of the activity's own (outer) navigation host. */
    fun route() = main.appNavigator.currentNavController?.currentDestination?.route
}
