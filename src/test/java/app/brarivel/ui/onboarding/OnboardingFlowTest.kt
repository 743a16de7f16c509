package app.brarivel.ui.onboarding

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.brarivel.feature.auth.v2.LoginActivityV2
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.onboarding.v2.OnboardingActivity
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

// Onboarding driven from the launcher (jobs 4-10): a first run reaches the welcome screen, whose
// "I have an account" opens the login and whose "Get started" leads through the goal question and
// the chosen goal's three questions to benefits and the onboarding paywall; its "All plans" opens
// the plans, its close goes on without a purchase through personalization and the reminders to the
// secret discount, whose close finishes onboarding in MainActivity on the recovery
// goal's plan tab (jobs 16, 26), whose section headers open the see-all and the linked page (jobs 27, 28).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
// Its own sandbox: after another test's Compose activity, a later one's screens may never recompose.
@Config(instrumentedPackages = ["app.brarivel.ui.onboarding"])
class OnboardingFlowTest {
    @After
    fun stop() = AppLaunch.destroyStarted()

    @Test
    fun onboardingRunsFromTheLauncherToTheMainScreen() {
        AppLaunch.app.firebaseAuthProvider.get().signOut()
        val activity = AppLaunch.launch() as OnboardingActivity
        click(activity, "I have an account")
        val login = AppLaunch.start(AppLaunch.waitFor { shadowOf(activity).nextStartedActivity })
        assertTrue(login is LoginActivityV2 && !login.isFinishing)
        click(activity, "Get started")
        awaitRoute(activity, "onboarding/question/{type}", "GOAL")
        click(activity, "Quit smoking")
        click(activity, "Continue")
        for (question in listOf("SMOKING_HOW_LONG", "SMOKING_URGE_SITUATIONS", "SMOKING_QUIT_MOTIVATION")) {
            awaitRoute(activity, "onboarding/question/{type}", question)
            val option = AppLaunch.waitFor { clickables(activity).firstOrNull { it.first.isNotEmpty() } }
            option.second.invoke()
        }
        awaitRoute(activity, "onboarding/benefits", null)
        // The goal and its three answers reach the user's document.
        val user = FirebaseFirestore.getInstance().document("users/${AppLaunch.app.firebaseAuthProvider.get().currentUser!!.uid}")
        val answers = AppLaunch.waitFor { (runBlocking { user.get().await() }.get("onboarding") as? Map<*, *>)?.takeIf { it.size == 4 } }
        assertEquals(setOf("personalGoal", "smokingHowLong", "smokingUrgeSituations", "smokingQuitMotivation"), answers.keys)
        assertTrue(AppLaunch.texts(activity).toString(), "Quit smoking with daily practice" in AppLaunch.texts(activity))
        // Personalization drifts its images for 100 s: frames go through the looper's clock, so
        // each idle moves the animation on instead of drawing frames at one instant without end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Benefits pages on with Continue; a user without a subscription then meets the onboarding paywall.
        AppLaunch.waitFor {
            clickables(activity).firstOrNull { it.first == "Continue" }?.second?.invoke()
            repeat(20) { AppLaunch.idle() }
            activity.appNavigator.navController?.currentBackStackEntry
                ?.takeIf { it.destination.route == "onboarding/onboardingSubscription" }
        }
        click(activity, "All plans")
        awaitRoute(activity, "onboarding/allSubscriptions", null)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitRoute(activity, "onboarding/onboardingSubscription", null)
        click(activity, "") // the paywall's close control (an icon): on without a purchase, through personalization
        awaitRoute(activity, "onboarding/reminders/{from}", null)
        click(activity, "Continue")
        awaitRoute(activity, "onboarding/secretDiscountSubscription", null)
        // The secret-discount paywall's close control (the icon after its "Continue for free", which subscribes;
        // the reminders screen may still be composed beneath it): on without a purchase.
        AppLaunch.waitFor { clickables(activity).dropWhile { it.first != "Continue for free" }.lastOrNull { it.first == "" } }.second.invoke()
        val main = AppLaunch.waitFor { shadowOf(activity).nextStartedActivity }
        val mainActivity = AppLaunch.start(main)
        AppLaunch.waitFor { AppLaunch.texts(mainActivity).takeIf { it.containsAll(listOf("Home", "Library", "Recovery", "Profile", "Your plan")) } }
        click(mainActivity, "Your plan") // six steps, of which the carousel shows five
        awaitTabRoute(mainActivity as MainActivity, "seeAll/{pageDocumentId}/{sectionId}?title={title}&from={from}")
        mainActivity.onBackPressedDispatcher.onBackPressed()
        click(mainActivity, "Extra help") // linked to the library page
        awaitTabRoute(mainActivity, "page/{pageDocumentId}?title={title}&from={from}")
        AppLaunch.waitFor { AppLaunch.texts(mainActivity).takeIf { "Single sessions" in it } }
        // The goal answer stored the onboarding as done: the launcher's next start goes straight to the main screen.
        val launcher = AppLaunch.start(AppLaunch.app.packageManager.getLaunchIntentForPackage(AppLaunch.app.packageName)!!)
        assertEquals(MainActivity::class.java.name, AppLaunch.waitFor { shadowOf(launcher).nextStartedActivity }.component?.className)
    }

    private fun awaitRoute(activity: OnboardingActivity, route: String, type: String?) = AppLaunch.waitFor {
        repeat(4) { AppLaunch.idle() }
        activity.appNavigator.navController?.currentBackStackEntry
            ?.takeIf { it.destination.route == route && it.arguments?.getString("type") == type }
    }

    private fun awaitTabRoute(main: MainActivity, route: String) = AppLaunch.waitFor {
        main.appNavigator.pendingNavigation.navControllers.lastOrNull()?.currentDestination?.route?.takeIf { it == route }
    }

    private fun clickables(activity: Activity) = AppLaunch.nodes(activity.window.decorView).mapNotNull { node ->
        val action = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: return@mapNotNull null
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } to { action(); Unit }
    }

    private fun click(activity: Activity, label: String) =
        AppLaunch.waitFor { clickables(activity).firstOrNull { it.first == label } }.second.invoke()
}
