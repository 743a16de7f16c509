/*
 * Shows UserMessageDialogFragment with a success message in a bare host activity and checks that
 * it is added under its tag, then that it removes itself. The Compose dispatcher is resumed first,
 * and the main looper is idled after show so the dialog is attached before the first check.
 */
package app.brarivel.common.messages

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.brarivel.R
import app.brarivel.ui.AppLaunch
import messagetypes.UserMessageType
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserMessageDialogFragmentTest {
    /**
     * A minimal AppCompatActivity whose theme is set before super.onCreate, so the dialog is
     * created under the app's theme.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Mo)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun messageShowsThenDismissesItself() {
        AppLaunch.resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        UserMessageDialogFragment().apply {
            // The message is passed as a parcelable UserMessage under the ARG_MESSAGE key.
            arguments = Bundle().apply { putParcelable("ARG_MESSAGE", UserMessage("Saved", UserMessageType.SUCCESS)) }
        }.show(fragments, "message")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(fragments.findFragmentByTag("message"))

        // The screen's effect waits three seconds (kotlinx's own delay thread, so real time) and
        // then dismisses the dialog; the main looper runs until the dialog is gone or 10 s pass.
        val deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (fragments.findFragmentByTag("message") != null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The sleep lets real time pass for the delay between looper steps.
            Thread.sleep(20)
        }
        assertNull(fragments.findFragmentByTag("message"))
    }
}
