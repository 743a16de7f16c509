package app.brarivel.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.player.v2.PlayerViewModel
import app.content.NavigationAction
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The onboarding's first step and the main screen's routes, sheets and dialogs, reached from the
// running activity the way the program reaches them: taps on what the user taps, the coordinator
// calls the screens make, or the stored state the program reads at the start.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppRoutesTest {
    // A standard test dispatcher runs the screens' effects on the main thread, as the app's own
    // AndroidUiDispatcher does (the rule's default unconfined one runs them on the sender's thread).
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private lateinit var main: MainActivity

    // The players' MediaController binds to it.
    private val playback = AppLaunch.bindPlaybackService()

    @After
    fun stop() {
        AppLaunch.destroyStarted()
        playback.destroy()
    }

    @Test
    fun onboardingGetStartedOpensTheFirstQuestion() {
        FirebaseAuth.getInstance().signOut()
        AppLaunch.launch()
        tap("Get started") // waits on the payment branch's catalog (at most 2 s) before the step opens
        waitFor("Your personal goal")
    }

    @Test
    fun homeCardPlaysThroughTheMoodDialogToTheSessionEnd() {
        launch(signedUp = true)
        tap("5 min") // the first SOS meditation
        waitFor("How do you feel?")
        // The dialog's countdown opens the player; the bundled one-second recording ends the session.
        waitFor("You finished Calm basics.")
        assertEquals("sessionEnd/{sessionEndData}", route())
    }

    @Test
    fun libraryOpensSetsPagesBreathingSeeAllAndFavorites() {
        launch(signedUp = true)
        tap("Library")
        tap("4 days") // the "Calm basics" course
        waitFor("A short course to start meditating.")
        assertEquals("set/{setType}/{setId}?from={from}", route())
        // A page asked for while the set covers the tabs opens once they are back.
        main.appNavigator.handleDestination(main, NavigationAction.NavigateToPage("page-library", "Library", From.LIBRARY))
        back()
        assertEquals("page/{pageDocumentId}?title={title}&from={from}", tabRoute())
        waitFor("Single sessions")
        tap("From 2 min") // "Box breathing"
        waitFor("Breathing calms the mind and body")
        tap("Continue")
        // The player's breathing animation never lets Compose idle: tap and leave it without waiting.
        rule.mainClock.autoAdvance = false
        tap("Start")
        assertEquals("breathingPlayer/{exerciseJson}", route())
        back()
        rule.mainClock.autoAdvance = true
        open(NavigationAction.NavigateToSeeAll("page-library", 11, "Courses", From.LIBRARY), "seeAll/{pageDocumentId}/{sectionId}?title={title}&from={from}")
        waitFor("Free from cravings")
        back()
        open(NavigationAction.NavigateToFavorites(From.HOME), "favorites?from={from}")
        waitFor("Favorites")
    }

    @Test
    fun profileRowsOpenTheirScreens() {
        val email = launch(signedUp = true)
        tap("Profile")
        for ((row, shown) in listOf(
            "Calendar and history" to "No activity on this day", "Account" to email, "Reminders" to "Motivation",
            "Language" to "Deutsch", "About us" to "Privacy policy",
        )) {
            tap(row)
            waitFor(shown)
            back()
            waitFor("Minutes total")
        }
    }

    @Test
    fun coordinatorSheetsShowTheirContent() {
        launch(signedUp = false)
        var timerStopped = false
        for ((show, shown) in listOf<Pair<() -> Unit, String>>(
            { NavigationCoordinator.showBackgroundMusicSheet(main, false) } to "Background sounds",
            { NavigationCoordinator.showSleepTimerSetup(main, listOf(5, 10), 0L) {} } to "10 min",
            { NavigationCoordinator.showStopSleepTimer(main) { timerStopped = true } } to "Disable",
            { NavigationCoordinator.showSelectCountry(main) {} } to "Afghanistan",
        )) {
            show()
            waitFor(shown)
        }
        // Disable stops the timer and closes its sheet.
        tap("Disable")
        assertTrue(timerStopped && main.supportFragmentManager.findFragmentByTag("requestStopSleepTimer") == null)
        NavigationCoordinator.showSheet(main)
        settle()
        assertTrue(main.supportFragmentManager.fragments.any { it is xe.MoodCheckBottomSheet && it.isAdded })
    }

    @Test
    fun libraryReadSectionOpensTheArticle() {
        launch(signedUp = true)
        tap("Library")
        // The "Read" section (id 13) lies below the fold: the page's list scrolls to it.
        rule.onAllNodes(hasScrollToKeyAction(), useUnmergedTree = true).onFirst().performScrollToKey("section_13")
        settle()
        // A card's title takes taps as a gesture (no semantics click).
        rule.onAllNodes(hasText("How meditation works")).onFirst().performTouchInput { click() }
        settle()
        waitFor("Meditation teacher.") // the author
        // Below the header, the cover and the author comes the body.
        rule.onAllNodes(hasScrollToIndexAction(), useUnmergedTree = true).onFirst().performScrollToIndex(3)
        waitFor("Breathing slowly calms the body.")
        assertEquals("article/{articleSetItemJson}?from={from}", route())
    }

    @Test
    fun playerNarratorChoiceIsStoredAndOpensTheNarratorInfo() {
        launch(signedUp = true)
        tap("5 min") // the first SOS meditation, read by Anna and Tom
        waitFor("How do you feel?")
        waitFor("Anna") // the dialog's countdown opened the player
        // A tap on the neighbour avatar chooses that narrator.
        rule.onNode(hasContentDescription("Tom") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        settle()
        assertEquals("MALE", AppLaunch.app.storageDataSource.prefs.getString("SELECTED_DICTOR_GENDER", null))
        tap("Tom") // the chosen narrator's name opens the narrator info
        waitFor("Sleep and breathing coach.")
    }

    @Test
    fun playerLengthChoicePlaysThatRecordingAndIsKeptOnReopening() {
        launch(signedUp = true)
        tap("Library")
        tap("4 days") // the "Calm basics" course
        // Its items lie below the cover: the course's list scrolls to them.
        waitFor("A short course to start meditating.")
        rule.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("A short course to start meditating.")), useUnmergedTree = true)
            .onFirst().performScrollToIndex(3)
        // Anna reads "Arriving" in 5, 10 and 15 minutes: the chip offers the first, and the sheet all three.
        var player = openArriving()
        waitFor(chip(5))
        assertEquals(1001L, player.selectedFileId)
        tap(chip(5))
        waitFor("Basic (5 min)")
        assertTrue(shows("Extended (10 min)") && shows("Extended (15 min)"))
        // The other length plays its recording, and the chip shows it.
        tap("Extended (10 min)")
        assertEquals(1022L, player.selectedFileId)
        waitFor(chip(10))
        // Opened again, the meditation keeps the chosen length.
        back()
        player = openArriving()
        waitFor(chip(10))
        assertEquals(1022L, player.selectedFileId)
    }

    private fun chip(minutes: Int) = hasText("$minutes") and hasClickAction()

    /** Taps "Arriving" on the open course; the mood dialog's countdown opens the player. */
    private fun openArriving(): PlayerViewModel {
        tap("Arriving")
        waitFor("How do you feel?")
        repeat(60) { if (route() == "player/{playerItem}") return ViewModelProvider(main.appNavigator.currentNavController!!.currentBackStackEntry!!)[PlayerViewModel::class.java]; settle() }
        throw AssertionError("the player never opened")
    }

    @Test
    fun contentNewSinceTheFirstVisitOpensTheNewContentDialog() {
        // The user first came online before the bundled content was released (2025-01-15).
        AppLaunch.app.storageDataSource.prefs.edit()
            .putLong("first_online_timestamp", Instant.parse("2025-01-01T00:00:00Z").epochSecond).commit()
        launch(signedUp = true)
        waitFor("Not now")
        // Every new item (courses and sessions, then stories and music) is marked seen; the first is offered.
        assertTrue(AppLaunch.app.storageDataSource.prefs.getStringSet("seen_meditation_long_ids", null)!!.containsAll(listOf("card-1", "card-6", "card-9")))
        tap("Start listening")
        waitFor("How do you feel?")
        assertTrue(main.supportFragmentManager.findFragmentByTag("newContent") == null)
    }

    /** Starts the app onboarded, as a new email account when [signedUp]; returns the account's email. */
    private fun launch(signedUp: Boolean): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        val email = "routes-${System.nanoTime()}@example.com"
        if (signedUp) AppLaunch.waitFor { auth.createUserWithEmailAndPassword(email, "secret123").takeIf { it.isComplete } }
        main = AppLaunch.launch(onboarded = true) as MainActivity
        waitFor("Home")
        return email
    }

    /** Sends a screen's navigation action through the coordinator and checks the tabs' host shows its route. */
    private fun open(action: NavigationAction, tabRoute: String) {
        main.appNavigator.handleDestination(main, action)
        settle()
        assertEquals(tabRoute, tabRoute())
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

    private fun waitFor(matcher: SemanticsMatcher) {
        repeat(60) { if (rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return; settle() }
        throw AssertionError("${matcher.description} never shown")
    }

    private fun tap(text: String) {
        waitFor(text)
        tap(hasText(text, substring = true) and hasClickAction())
    }

    private fun tap(matcher: SemanticsMatcher) {
        rule.onAllNodes(matcher).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    private fun route() = main.appNavigator.currentNavController?.currentDestination?.route

    private fun tabRoute() = main.appNavigator.pendingNavigation.navControllers.lastOrNull()?.currentDestination?.route
}
