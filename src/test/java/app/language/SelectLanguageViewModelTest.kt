package app.language

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.work.WorkManager
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.ComposeRun
import app.injection.appComponent
import app.language2.LanguageSwitchStatus
import com.google.firebase.firestore.FirebaseFirestore
import dailyquote.QuoteCache
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 51: Profile → Language → Deutsch switches the app to German: the user's document gets the
// language, the language-dependent fetches run again (the meditation of the day, the daily
// quote), and the screens show the German content.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
// Its own sandbox: WorkManager keeps the instance, and the work, of the first test that used it in a sandbox.
@Config(instrumentedPackages = ["app.language"])
class SelectLanguageViewModelTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private val run = ComposeRun(rule, effects)

    @After
    fun stop() = AppLaunch.destroyStarted()

    @Test
    fun choosingDeutschSwitchesTheUserTheFetchesAndTheContent() {
        val uid = run.launch(signedUp = true)!!
        val prefs = AppLaunch.app.storageDataSource.prefs
        run.tap("Profile")
        run.tap("Language")
        // The start's own meditation-of-the-day fetch is done, so the switch's request is not kept out by it.
        run.waitUntil("the start's fetches") { WorkManager.getInstance(AppLaunch.app).getWorkInfosForUniqueWork("MeditationOfTheDaySync").get().all { it.state.isFinished } }
        run.tap("Deutsch")
        run.waitUntil("the switch") { appComponent.languageSwitchCoordinatorProvider.get().stateFlow.value == LanguageSwitchStatus.Idle }
        run.waitUntil("users/$uid.lang = de") {
            FirebaseFirestore.getInstance().document("users/$uid").get().takeIf { it.isComplete }?.result?.getString("lang") == "de"
        }
        run.waitUntil("the meditation of the day fetched in German") { prefs.getString("meditationOfTheDayLocale", null) == "de" }
        run.waitUntil("the German daily quote fetched") { QuoteCache.pageCacheFile(AppLaunch.app, "de").length() > 0 }
        run.main.onBackPressedDispatcher.onBackPressed()
        run.tap("Library")
        run.waitFor("Kurse")
    }
}
