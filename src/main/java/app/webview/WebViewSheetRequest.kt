/*
 * Pairs a deferred URL source with a dismissal callback.
 */
package app.webview

internal data class WebViewSheetRequest(
    val source: DeferredValue,
    val onDismiss: () -> Unit,
)
