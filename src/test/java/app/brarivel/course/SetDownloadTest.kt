package app.brarivel.course

import android.app.DownloadManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.ComposeRun
import app.injection.bindAppWorkManager
import app.injection.unbindAppWorkManager
import java.io.File
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 30: a course downloaded from its set screen, with the content (and so the media's http URLs) from the
// content server's stand-in, through the host's DownloadManager to the app's verification.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SetDownloadTest {
    private val effects = StandardTestDispatcher()

    @get:Rule
    val rule = createEmptyComposeRule(effects)

    private val run = ComposeRun(rule, effects)

    @After
    fun stop() {
        AppLaunch.destroyStarted()
        unbindAppWorkManager()
    }

    @Test
    fun setDownloadRunsToTheVerification() {
        bindAppWorkManager() // the DOWNLOAD_COMPLETE receiver's verification runs as work
        run.launch(signedUp = true)
        run.tap("Library")
        run.tap("4 days") // the "Calm basics" course
        run.waitFor("A short course to start meditating.")
        val set = ViewModelProvider(run.main.appNavigator.currentNavController!!.currentBackStackEntry!!)[SetViewModel::class.java]
        run.waitUntil("the download control") { set.value.downloadState is DownloadState.NotStarted }
        // The top bar's buttons are the topmost: back, then the download control on the right.
        val button = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes()
            .sortedWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right })).first()
        run.tap(SemanticsMatcher("the download control") { it.id == button.id })
        run.waitUntil("downloading") { set.value.downloadState is DownloadState.Progress }

        val downloads = shadowOf(AppLaunch.app.getSystemService(DownloadManager::class.java))
        for (id in set.downloadIds.distinct()) { // one request a URL
            val request = shadowOf(downloads.getRequest(id))
            request.status = DownloadManager.STATUS_SUCCESSFUL
            File(request.destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3)) }
            AppLaunch.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        // The host's rows have no media type, so the verification drops the file: the set is not downloaded.
        run.waitUntil("the verification") { downloads.requestCount == 0 }
        run.waitUntil("the download control again") { set.value.downloadState is DownloadState.NotStarted }
    }
}
