package yf

import android.view.View
import android.view.ViewGroup
import app.brarivel.ui.AppLaunch
import app.brarivel.ui.main.MainActivity
import app.webview.DeferredValue
import app.webview.WebViewSheetRequest
import kotlin.coroutines.Continuation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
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
    @Suppress("UNCHECKED_CAST")
    @Test(timeout = 120_000)
    fun mainScreenShowsTheRequestedPageInTheSheet() {
        val main = AppLaunch.launch(onboarded = true) as MainActivity
        // From here frames come only when the test moves the clock: the sheet's loader spins until
        // the page reports itself loaded, which no page does here.
        ShadowChoreographer.setPaused(true)
        var dismissed = false
        val loader = suspend { "https://example.org/manage" } as (Continuation<String>) -> Any?
        main.appNavigator.pendingRequest.value = WebViewSheetRequest(DeferredValue(loader)) { dismissed = true }

        val webView = AppLaunch.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::findWebView) }
        assertEquals("https://example.org/manage", AppLaunch.waitFor { shadowOf(webView).lastLoadedUrl })

        ShadowDialog.getLatestDialog().onBackPressed()
        AppLaunch.waitFor { (main.appNavigator.pendingRequest.value == null).takeIf { it } }
        assertTrue(dismissed)
        assertNull(main.appNavigator.pendingRequest.value)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        AppLaunch.destroyStarted()
    }

    private fun findWebView(view: View): TouchAwareWebView? {
        if (view is TouchAwareWebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }
}
