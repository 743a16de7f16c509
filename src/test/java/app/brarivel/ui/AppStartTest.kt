package app.brarivel.ui

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The start: the manifest's App builds its own component and runs onCreate through it.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsThroughItsOwnComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()

        assertTrue(app.generatedComponent() is AppComponent)
        assertSame(app, App.instance)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("brarivel_push"))
        assertEquals(app.storageDataSource.resolveEffectiveLanguage(), app.firebaseAuthProvider.get().languageCode)
        assertSame(app.customWorkerFactory, app.workManagerConfiguration.workerFactory)
    }
}
