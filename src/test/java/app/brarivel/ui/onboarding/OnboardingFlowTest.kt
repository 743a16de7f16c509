package app.brarivel.ui.onboarding

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.onboarding.v2.OnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Onboarding driven from the launcher (jobs 4-7): a first run reaches the welcome screen, whose
// "Get started" leads through the goal question and the chosen goal's three questions to benefits.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class OnboardingFlowTest {
    @Test
    fun getStartedLeadsThroughTheQuestionsToBenefits() {
        AppLaunch.app.firebaseAuthProvider.get().signOut()
        val activity = AppLaunch.launch() as OnboardingActivity
        click(activity, "Get started")
        awaitRoute(activity, "onboarding/question/{type}", "GOAL")
        click(activity, "Reduce stress")
        click(activity, "Continue")
        for (question in listOf("STRESS_TYPE", "STRESS_AREA_OF_WORRIES", "STRESS_CONSEQUENCES")) {
            awaitRoute(activity, "onboarding/question/{type}", question)
            val option = AppLaunch.waitFor { clickables(activity).firstOrNull { it.first.isNotEmpty() } }
            option.second.invoke()
        }
        awaitRoute(activity, "onboarding/benefits", null)
        assertTrue(AppLaunch.texts(activity).toString(), "Less stress" in AppLaunch.texts(activity))
    }

    private fun awaitRoute(activity: OnboardingActivity, route: String, type: String?) = AppLaunch.waitFor {
        activity.appNavigator.navController?.currentBackStackEntry
            ?.takeIf { it.destination.route == route && it.arguments?.getString("type") == type }
    }

    private fun clickables(activity: Activity) = AppLaunch.nodes(activity.window.decorView).mapNotNull { node ->
        val action = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: return@mapNotNull null
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } to { action(); Unit }
    }

    private fun click(activity: Activity, label: String) =
        AppLaunch.waitFor { clickables(activity).firstOrNull { it.first == label } }.second.invoke()
}
