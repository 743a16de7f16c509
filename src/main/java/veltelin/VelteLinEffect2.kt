/*
 * Starts a delayed scroll toward position 10000 in the given scope when sending is enabled and the
 * text is non-empty, then returns without waiting for that scroll.
 */
package veltelin

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun VelteLinEffect2(
    text: String,
    scope: CoroutineScope,
    sendEnabled: MutableState<Boolean>,
    scrollState: ScrollState
) {
    // If sending is disabled or the text is empty, nothing is launched.
    if (sendEnabled.value && (text.length > 0)) {
        scope.launch { VelteLinDelay(scrollState) }
    }
}
