package app.share.statistics

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.ComposeRun
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Job 55: the profile's share button opens the statistics card in the main screen's sheet, and its
// Share button saves the card and hands it to the system chooser.
@RunWith(RobolectricTestRunner::class)
// Its own sandbox: FileProvider keeps the storage root of the first test that used it in a sandbox.
@Config(instrumentedPackages = ["app.share.statistics"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
class ShareStatisticsTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private val run = ComposeRun(rule, effects)

    @After
    fun stop() = AppLaunch.destroyStarted()

    @Test
    fun profileShareShowsTheCardAndSharesItThroughTheChooser() {
        val uid = run.launch(signedUp = true)!!
        AppLaunch.waitFor { FirebaseFirestore.getInstance().document("users/$uid").set(mapOf("secondsListened" to 750, "sessionsCount" to 4)).takeIf { it.isComplete } }
        run.tap("Profile")
        run.waitFor("Minutes total")
        // The header's share icon: the profile's one clickable without text.
        run.tap(hasClickAction() and SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config })
        run.waitFor("Share")
        // The card repeats the profile's figures: 12 minutes (750 s) and 4 sessions.
        for (text in listOf("12", "Minutes total", "4", "Sessions total")) {
            assertEquals(text, 2, rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size)
        }

        // The host has no display: draw the sheet's window once, as a frame would, so the card's
        // layer holds what it shows.
        ShadowDialog.getLatestDialog().window!!.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        run.tap("Share")
        val chooser = AppLaunch.waitFor { shadowOf(AppLaunch.app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertEquals("Here is a guest pass for you https://links.example/share", send.getStringExtra(Intent.EXTRA_TEXT))
        @Suppress("DEPRECATION")
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://app.brarivel.fileprovider/images/shared_image.png", image.toString())
        assertTrue(File(AppLaunch.app.cacheDir, "images/shared_image.png").length() > 0)
    }
}
