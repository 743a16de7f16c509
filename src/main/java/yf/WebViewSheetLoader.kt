package yf

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal suspend fun webViewSheetLoader(
    source: WebViewSource,
    urlState: MutableState<String?>,
    onDismiss: () -> Unit,
) {
    try {
        val actualUrl = source.loadUrl()
        urlState.value = actualUrl
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e(e, "WebView deferred loader failed")
        onDismiss()
    }
}
