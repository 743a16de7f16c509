/*
 * Resolves the URL for a web-view sheet, either a bundled asset path or the result of
 * source.loader(), then publishes it to urlState and clears loadingState. Network failures keep
 * looping: loading is shown and the loop waits for connectivity before retrying. Any other failure
 * runs the callback held in onErrorState and stops.
 */
package app.webview

import android.content.Context
import app.auth.errors.FirebaseErrorMapper
import h1.x1_2
import h1.z1_2
import app.network.awaitConnectivity
import java.util.concurrent.CancellationException

private class WebViewSheetLoader(
    private val context: Context,
    private val source: DeferredValue,
    private val useMockSource: Boolean,
    private val countState: x1_2,
    private val urlState: z1_2<String>,
    private val loadingState: z1_2<Boolean>,
    private val onErrorState: z1_2<() -> Unit>,
) {

    suspend fun load() {
        // When countState.j() is positive, even the first attempt waits for connectivity.
        if (countState.j() > 0) {
            awaitConnectivity(context)
        }
        while (true) {
            try {
                val url = if (useMockSource) {
                    "file:///android_asset/mock/manage_subscription.html"
                } else {
                    source.loader()
                }
                urlState.value = url
                loadingState.value = false
                return
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being handled as a
                // load failure.
                throw e
            } catch (e: Throwable) {
                if (!FirebaseErrorMapper.isNetworkError(e)) {
                    t70.a_2.a.d(e, "WebView source failed")
                    onErrorState.value()
                    return
                } else {
                    // Offline: show the loading state and wait before retrying
                    t70.a_2.a.h("WebView source is offline, retrying: $e")
                    loadingState.value = true
                    awaitConnectivity(context)
                }
            }
        }
    }
}
