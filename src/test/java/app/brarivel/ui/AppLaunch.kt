package app.brarivel.ui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.brarivel.service.MediaPlaybackService
import app.injection.appComponent
import app.injection.playStore
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import strapi.server.ContentServer

/** The start as the host runs it, and what a test reads off the screens it reaches. */
object AppLaunch {
    val app: App get() = ApplicationProvider.getApplicationContext<App>().also { playStore }

    /**
     * Starts the manifest's launcher activity and the activity it routes to. An onboarded, unpaid user
     * meets the launch paywall on the main screen (the store has products) unless [launchPaywall] is
     * false: then the launch counts as one whose paywall was already shown this session.
     */
    fun launch(onboarded: Boolean = false, launchPaywall: Boolean = false): Activity {
        if (onboarded) app.storageDataSource.prefs.edit().putBoolean("onboardingCompleted", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launcherIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = start(launcherIntent)
        val next = waitFor { shadowOf(launcher).nextStartedActivity }
        assertTrue(launcher.isFinishing)
        if (!launchPaywall) appComponent.paywallGateProvider.get().shown.set(true)
        return start(next).also { repeat(20) { idle() } }
    }

    /** Binds the playback service for the screens' MediaController, as the system would; destroy it at the end. */
    fun bindPlaybackService(): ServiceController<MediaPlaybackService> {
        val component = ComponentName(app, MediaPlaybackService::class.java)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        val service = Robolectric.buildService(MediaPlaybackService::class.java, intent).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.get().onBind(intent))
        return service
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    fun start(intent: Intent): Activity {
        resumeComposeDispatcher()
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .also { started += it }.setup().get()
    }

    /**
     * Compose's main-thread dispatcher (one per sandbox) posts its run to the main looper and its frame to the
     * Choreographer once, until they come; Robolectric empties both between tests, so a dispatch pending when an
     * earlier test ended is lost and the dispatcher waits for it ever after (no effect starts, no state change
     * recomposes). Posts them again, as they were.
     */
    fun resumeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        val callback = field("dispatchCallback")
        if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch") == true) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /** Destroys the activities started here, so their view models' work stops with the test. */
    fun destroyStarted() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** Runs the main looper's due work and lets its clock move on a little. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(25)
    }

    fun <T : Any> waitFor(read: () -> T?): T {
        repeat(400) {
            read()?.let { return it }
            idle()
        }
        throw AssertionError("timed out")
    }

    /** The texts of every Compose view in the activity's windows. */
    fun texts(activity: Activity): List<String> =
        nodes(activity.window.decorView, merged = false).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun nodes(view: View, merged: Boolean = true): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        if (view is ViewRootForTest) walk(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += nodes(view.getChildAt(i), merged)
        return out
    }
}

/**
 * The content server's stand-in (stubs/strapi/server), serving before the host creates a test's App, as on a device:
 * Robolectric runs this plugin (META-INF/services) before it creates each App; each sandbox starts its server once.
 */
class ContentServerStart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() { System.setProperty(ContentServer.PROPERTY, server.url) }

    private companion object {
        val server = ContentServer { RuntimeEnvironment.getApplication().assets }.apply { start() }
    }
}
