package yf

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.brarivel.ui.App
import app.brarivel.ui.main.MainActivity
import app.webview.DeferredValue
import app.webview.WebViewSheetRequest
import java.time.Duration
import kotlin.coroutines.Continuation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

// Job 21: a request published on the coordinator (as the account screen's "manage subscription"
// does) opens the main screen's web-view sheet, which loads the URL its loader gives; back closes
// it and tells the requester.
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an extra instrumented package keys a separate one): in a sandbox where an earlier
// test ran a Compose activity, a later activity never recomposes (MainTabsTest).
@Config(instrumentedPackages = ["yf"])
class WebViewBottomSheetTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Suppress("UNCHECKED_CAST")
    @Test(timeout = 120_000)
    fun mainScreenShowsTheRequestedPageInTheSheet() {
        val main = launchMain()
        var dismissed = false
        val loader = suspend { "https://example.org/manage" } as (Continuation<String>) -> Any?
        main.appNavigator.pendingRequest.value = WebViewSheetRequest(DeferredValue(loader)) { dismissed = true }

        val webView = waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::findWebView) }
        waitFor { shadowOf(webView).lastLoadedUrl }
        assertEquals("https://example.org/manage", shadowOf(webView).lastLoadedUrl)

        ShadowDialog.getLatestDialog().onBackPressed()
        waitFor { (main.appNavigator.pendingRequest.value == null).takeIf { it } }
        assertTrue(dismissed)
        assertNull(main.appNavigator.pendingRequest.value)
    }

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    private fun launchMain(): MainActivity {
        app.storageDataSource.prefs.edit().putBoolean("onboardingCompleted", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launcherIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(activityClass(launcherIntent), launcherIntent).setup().get()
        val next = waitFor(Duration.ZERO) { shadowOf(launcher).nextStartedActivity }
        val main = Robolectric.buildActivity(activityClass(next), next).setup().get() as MainActivity
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // From here frames come only when the test moves the clock: the sheet's loader spins until
        // the page reports itself loaded, which no page does here.
        ShadowChoreographer.setPaused(true)
        return main
    }

    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)

    private fun findWebView(view: View): TouchAwareWebView? {
        if (view is TouchAwareWebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun <T : Any> waitFor(step: Duration = Duration.ofMillis(100), read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
