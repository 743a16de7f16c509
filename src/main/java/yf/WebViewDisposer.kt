/*
 * Dispose step for the web page: it detaches the "mobile" script interface, stops and destroys the
 * held WebView, then clears the page-loaded callback and the shared WebView reference.
 */
package yf

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.webview.PageLoadBridge

class WebViewDisposer(
    private val holder: PageLoadBridge,
    private val webViewState: MutableState<WebView?>,
) : DisposableEffectResult {

    override fun dispose() {
        webViewState.value?.apply {
            removeJavascriptInterface("mobile")
            stopLoading()
            destroy()
        }
        holder.onPageLoaded = null
        webViewState.value = null
    }
}
