/*
 * Three callbacks are chosen by kind. Kind 0 draws the content, then fills a path with a nullable
 * brush. Kind 1 passes a Retrofit response to PaymentOptionsViewModel.i. Any other kind points a
 * touch-aware web view at a URL.
 */
package app.callbacks

import android.webkit.WebView

import app.drawscope.ContentDrawingScope
import app.drawscope.DrawingScope
import app.graphics.PathShape
import app.graphics.SolidColorBrush
import compose.runtime.ObservableState
import app.webview.WebViewHost

import retrofit2.Response

import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel

class MultiFunctionLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(b: Any?): Any? = when (kind) {
        0 -> (b as ContentDrawingScope).run {
            drawContent()
            DrawingScope.drawPathDefaults(this, first as PathShape, second as SolidColorBrush?, 0f, null, null, 0, 60)
            Unit
        }
        1 -> PaymentOptionsViewModel.i(first as PaymentOptionsViewModel, second as String, b as Response<*>)
        else -> {
            val webView: WebView = b as WebViewHost.TouchAwareWebView
            val url = second as ObservableState<String>
            val urlValue = first as String

            // The page loads only when the URL differs from the one last recorded in the state, so
            // repeating the same URL never reloads it.
            if (url.value != urlValue) {
                webView.loadUrl(urlValue)
                url.value = urlValue
            }
            Unit
        }
    }
}
