/*
 * Resolves the sheet's URL by calling the source's deferred suspend function and storing the
 * result. Cancellation is rethrown so the coroutine ends normally, while any other failure is
 * logged and dismisses the sheet.
 */
package yf

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import app.webview.DeferredValue

internal suspend fun webViewSheetLoader(
    source: DeferredValue,
    urlState: MutableState<String?>,
    onDismiss: () -> Unit,
) {
    try {
        @Suppress("UNCHECKED_CAST")
        val actualUrl = (source.deferredHtmlContent as suspend () -> String)()
        urlState.value = actualUrl
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e(e, "WebView deferred loader failed")
        onDismiss()
    }
}
