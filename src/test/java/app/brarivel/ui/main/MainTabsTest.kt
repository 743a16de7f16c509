package app.brarivel.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.brarivel.ui.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The main screen's tab bar: each tab, tapped as a user does, shows its own screen.
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (LEGACY keys a separate one from AppStartTest's NATIVE): in a sandbox where an earlier test
// ran a Compose activity, a later activity's tab clicks run but its screen never recomposes.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MainTabsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun eachTabShowsItsOwnScreen() {
        app.storageDataSource.prefs.edit().putBoolean("onboardingCompleted", true).commit()
        val main = launch()
        val home = texts(main)
        for ((tab, own) in listOf("Library" to "Courses", "Sleep" to "Bedtime stories", "Sounds" to "Ocean waves", "Profile" to "English")) {
            val node = nodes(main.window.decorView).firstOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == tab } == true
            }
            assertTrue(tab, node!!.config[SemanticsActions.OnClick].action!!())
            var shown = texts(main)
            repeat(200) { if (own !in shown) { idle(); shown = texts(main) } }
            assertTrue("$tab: $shown", own in shown && own !in home)
        }
    }

    /** Starts the manifest's launcher activity and the activity it routes to, as the host does. */
    private fun launch(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launcherIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(activityClass(launcherIntent), launcherIntent).setup().get()
        var next: Intent? = null
        repeat(200) { if (next == null) { shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(launcher).nextStartedActivity; Thread.sleep(25) } }
        val activity = Robolectric.buildActivity(activityClass(next!!), next).setup().get()
        repeat(20) { idle() }
        return activity
    }

    private fun idle() = repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) }

    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)

    private fun texts(activity: Activity) =
        nodes(activity.window.decorView, merged = false).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(view: View, merged: Boolean = true): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        if (view is ViewRootForTest) walk(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += nodes(view.getChildAt(i), merged)
        return out
    }
}
