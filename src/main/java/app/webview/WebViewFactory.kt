/*
 * Builds the configured WebView for a Compose AndroidView. When invoked with a Context, it sizes
 * the view to fill its parent, enables JavaScript and DOM storage, blocks long presses and exposes
 * jsBridge to page scripts under the name "mobile". It also installs the client and scroll
 * listener, then publishes the view through webViewHolder so its owner can later destroy it.
 */
package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.brarivel.R

class WebViewFactory(
    val jsBridge: PageLoadBridge,
    val insets: WebContentInsets,
    val errorState: State<() -> Unit>,
    val onScrollChange: (Boolean) -> Unit,
    val webViewHolder: MutableState<WebView?>,
) : (Context) -> WebView {

    override fun invoke(ctx: Context): WebView = ParentTouchWebView(ctx).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        setBackgroundColor(ContextCompat.getColor(ctx, R.color.main_background))
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isLongClickable = false
        isHapticFeedbackEnabled = false
        setOnLongClickListener(LongClickBlocker())
        addJavascriptInterface(jsBridge, "mobile")
        // The error lambda reads errorState.value when it fires, not at construction, so it always
        // calls the latest callback supplied by recomposition.
        webViewClient = SafeAreaWebViewClient(
            insets.top,
            insets.bottom,
            { errorState.value() },
        )
        setOnScrollChangeListener(ScrollStateListener(onScrollChange))
        // Published last, after all configuration, so the holder never exposes a half-built view.
        webViewHolder.value = this
    }
}
