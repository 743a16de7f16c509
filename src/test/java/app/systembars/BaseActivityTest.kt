/*
 * Starts and stops activities of a bare BaseActivity subclass and checks that the shared started
 * count and the foreground listeners follow them.
 */
package app.systembars

import android.os.Bundle
import app.brarivel.R
import app.brarivel.navigation.AppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class Screen : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so the activity is built with it.
            setTheme(R.style.Theme_Mo)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun foregroundListenersRunWhenTheFirstActivityStarts() {
        AppState.startedCount = 0 // static: activities of earlier tests in this process may still count
        var runs = 0
        val listener: () -> Unit = { runs++ }
        AppState.listeners += listener
        try {
            val first = Robolectric.buildActivity(Screen::class.java).setup()
            val second = Robolectric.buildActivity(Screen::class.java).setup()
            // Listeners ran once, on the 0 to 1 start; the second start only raised the count to
            // 2.
            assertEquals(1, runs)
            assertEquals(2, AppState.startedCount)
            first.pause().stop()
            second.pause().stop()
            assertEquals(0, AppState.startedCount)
            Robolectric.buildActivity(Screen::class.java).setup().pause().stop()
            // After both stops the count was 0, so this third start fires the listeners again,
            // making 2 runs.
            assertEquals(2, runs)
        } finally {
            AppState.listeners -= listener
        }
    }
}
