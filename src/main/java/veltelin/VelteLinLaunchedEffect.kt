/*
 * Scrolls the shared ScrollState to the bottom after a 100 ms delay, but only when canSubmit is
 * true and the comment is not empty. The scroll runs in a coroutine launched on scope, so invoke
 * returns at once.
 */
package veltelin

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VelteLinLaunchedEffect(
    private val comment: String,
    private val scope: CoroutineScope,
    private val canSubmit: MutableState<Boolean>,
    private val scrollState: ScrollState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (canSubmit.value && comment.length > 0) {
            scope.launch {
                VelteLinDelayedAction(scrollState)()
            }
        }
    }

    private class VelteLinDelayedAction(
        private val scrollState: ScrollState,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            delay(100L)
            // Scroll down to the end of the content
            scrollState.animateScrollBy((10000 - scrollState.value).toFloat())
        }
    }
}
