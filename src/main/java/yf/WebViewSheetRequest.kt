/*
 * Pairs a web view source with the callback to run when its sheet is dismissed.
 */
package yf

data class WebViewSheetRequest(
    val source: WebViewSource,
    val onDismiss: () -> Unit,
)
