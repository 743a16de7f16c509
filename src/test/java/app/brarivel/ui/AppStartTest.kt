package app.brarivel.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.onboarding.v2.OnboardingActivity
import app.injection.AppComponent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The start: the manifest's App builds its own component and runs onCreate through it; the launcher
// activity then routes on to the onboarding or the main screen.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun appStartsThroughItsOwnComponent() {
        assertTrue(app.generatedComponent() is AppComponent)
        assertSame(app, App.instance)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("brarivel_push"))
        assertEquals(app.storageDataSource.resolveEffectiveLanguage(), app.firebaseAuthProvider.get().languageCode)
        assertSame(app.customWorkerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun launcherTakesAFirstRunToTheOnboarding() {
        val next = launch()
        assertTrue(next.javaClass.name, next is OnboardingActivity)
        assertFalse(next.isFinishing)
    }

    @Test
    fun launcherTakesAnOnboardedUserToTheMainScreen() {
        app.storageDataSource.prefs.edit().putBoolean("onboardingCompleted", true).commit()
        val main = launch()
        assertTrue(main is MainActivity)
        val texts = mutableListOf<String>().also { collectTexts(main.window.decorView, it) }
        println("Main screen texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Library", "Sleep", "Sounds", "Profile")))
        val view = main.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val file = File("target/start-main-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen saved to ${file.absolutePath}")
    }

    /** Starts the manifest's launcher activity and the activity it routes to, as the host does. */
    private fun launch(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launcherIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(activityClass(launcherIntent), launcherIntent).setup().get()
        val next = waitFor { shadowOf(launcher).nextStartedActivity }
        assertTrue(launcher.isFinishing)
        val activity = Robolectric.buildActivity(activityClass(next), next).setup().get()
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        return activity
    }

    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view is ViewRootForTest) {
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.let { texts -> out += texts.map { it.text } }
                node.children.forEach(::walk)
            }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
