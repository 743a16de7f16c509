/*
 * Checks app start under Robolectric. One test reads what the application set up in onCreate. The
 * other two start the launcher through AppLaunch and check the activity it ends on. Native
 * graphics mode lets the main screen's decor view be drawn into a bitmap and written out as a PNG.
 */
package app.brarivel.ui

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The start: the manifest's App builds its own component and runs onCreate through it; the launcher
// activity then routes on to the onboarding or the main screen.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * A getter, so each use asks ApplicationProvider again; the cast to App fails if the
     * manifest's application is another class.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun appStartsThroughItsOwnComponent() {
        assertTrue(app.generatedComponent() is AppComponent)
        assertSame(app, App.instance)
        // getNotificationChannel returns null when no channel has that id, so this fails unless
        // start created the channel.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("brarivel_push"))
        assertEquals(app.storageDataSource.resolveEffectiveLanguage(), app.firebaseAuthProvider.get().languageCode)
        // assertSame: the WorkManager configuration must hold the very factory instance the app
        // exposes, not an equal one.
        assertSame(app.customWorkerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun launcherTakesAFirstRunToTheOnboarding() {
        val next = AppLaunch.launch()
        assertTrue(next.javaClass.name, next is OnboardingActivity)
        assertFalse(next.isFinishing)
    }

    @Test
    fun launcherTakesAnOnboardedUserToTheMainScreen() {
        val main = AppLaunch.launch(onboarded = true)
        assertTrue(main is MainActivity)
        val texts = AppLaunch.texts(main)
        println("Main screen texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Library", "Sleep", "Sounds", "Profile")))
        val view = main.window.decorView
        // createBitmap throws when width or height is zero, so the decor view must already be laid
        // out.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val file = File("target/start-main-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen saved to ${file.absolutePath}")
    }
}
