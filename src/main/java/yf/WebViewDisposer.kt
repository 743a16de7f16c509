package yf

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class WebViewDisposer(
    private val holder: WebViewHolder,
    private val webViewState: MutableState<WebView?>,
) : DisposableEffectResult {

    /**
     * Unregisters the bridge before destroy, then clears every reference to the destroyed WebView.
     */
    override fun dispose() {
        webViewState.value?.apply {
            removeJavascriptInterface("mobile")
            stopLoading()
            destroy()
        }
        holder.onLoaded = null
        webViewState.value = null
    }
}
