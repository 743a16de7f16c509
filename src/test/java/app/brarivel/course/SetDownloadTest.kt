package app.brarivel.course

import android.app.DownloadManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.ViewModelProvider
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.ComposeRun
import app.injection.bindAppWorkManager
import app.injection.unbindAppWorkManager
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
import strapi.server.ContentServer

// Job 30: a course downloaded from its set screen, with the content (and so the media's http URLs) from the
// content server's stand-in, through the host's DownloadManager to the app's verification; a tap while it runs
// cancels it, and the course's meditations still play their recordings from the server.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SetDownloadTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private val run = ComposeRun(rule, effects)
    private val playback = AppLaunch.bindPlaybackService()

    @After
    fun stop() {
        AppLaunch.destroyStarted()
        playback.destroy()
        unbindAppWorkManager()
    }

    @Test
    fun setDownloadCancelsRunsToTheVerificationAndThenPlays() {
        bindAppWorkManager() // the DOWNLOAD_COMPLETE receiver's verification runs as work
        run.launch(signedUp = true)
        run.tap("Library")
        run.tap("4 days") // the "Calm basics" course
        val downloads = shadowOf(AppLaunch.app.getSystemService(DownloadManager::class.java))
        tapDownload(DownloadState.Progress::class.java)
        assertTrue(downloads.requestCount > 0)
        // Left and opened again while it runs, the set's control cancels it.
        run.main.onBackPressedDispatcher.onBackPressed()
        run.tap("4 days")
        tapDownload(DownloadState.NotStarted::class.java)
        assertEquals(0, downloads.requestCount)

        tapDownload(DownloadState.Progress::class.java)
        for (id in set().downloadIds.distinct()) { // one request a URL
            val request = shadowOf(downloads.getRequest(id))
            request.status = DownloadManager.STATUS_SUCCESSFUL
            File(request.destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3)) }
            AppLaunch.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        // The host's rows have no media type, so the verification drops the file: the set is not downloaded.
        run.waitUntil("the verification") { downloads.requestCount == 0 }
        run.waitUntil("the download control again") { set().value.downloadState is DownloadState.NotStarted }

        // The first meditation plays its recording from the server, through the mood dialog to the session end.
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(3) // below the title, start and description
        run.tap("Arriving")
        val player = playback.get().mediaSession!!.player
        run.waitUntil("the recording") { player.currentMediaItem != null }
        assertEquals("${System.getProperty(ContentServer.PROPERTY)}/melodies/singing_bowl_cut.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        run.waitUntil("the session end") { run.route() == "sessionEnd/{sessionEndData}" }
    }

    private fun set() = ViewModelProvider(run.main.appNavigator.currentNavController!!.currentBackStackEntry!!)[SetViewModel::class.java]

    /** Taps the set's download control once it shows, and waits for the download state [then]. */
    private fun tapDownload(then: Class<out DownloadState>) {
        run.waitFor("A short course to start meditating.")
        run.waitUntil("the download control") { set().value.downloadState !is DownloadState.NotAvailable }
        // The top bar's buttons are the topmost: back, then the download control on the right.
        val button = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes()
            .sortedWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right })).first()
        run.tap(SemanticsMatcher("the download control") { it.id == button.id })
        run.waitUntil("the download state ${then.simpleName}") { then.isInstance(set().value.downloadState) }
    }
}
