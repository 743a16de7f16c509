/*
 * Creates the full-size WebView for the web sheet, with JavaScript and DOM storage on and long
 * presses swallowed. It exposes the bridge to page scripts as "mobile", gives the client the top
 * and bottom insets and the error callback, and stores the view in shared state so the disposer
 * can later destroy it.
 */
package yf

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.brarivel.R
import app.webview.PageLoadBridge
import app.webview.SafeAreaWebViewClient
import app.webview.WebContentInsets

class WebViewFactory(
    private val jsBridge: PageLoadBridge,
    private val sizes: WebContentInsets,
    private val onScroll: (Boolean) -> Unit,
    private val onError: () -> Unit,
    private val webViewState: MutableState<WebView?>,
) : Function1<Context, TouchAwareWebView> {
    override fun invoke(ctx: Context) = TouchAwareWebView(ctx).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        setBackgroundColor(ContextCompat.getColor(ctx, R.color.main_background))
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isLongClickable = false
        isHapticFeedbackEnabled = false
        // Returning true marks every long press as handled, so no default long-press action runs.
        setOnLongClickListener { true }
        addJavascriptInterface(jsBridge, "mobile")
        webViewClient = SafeAreaWebViewClient(sizes.top, sizes.bottom, onError)
        // Reports true once the page is scrolled below its top; the host uses this to show the
        // close pill.
        setOnScrollChangeListener { _, _, scrollY, _, _ -> onScroll(scrollY > 0) }
        webViewState.value = this
    }
}
