/*
 * Calls onDismiss after a cancellable five-second delay, only when shouldDismiss is true;
 * otherwise returns at once.
 */
package app.header

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun HintBubbleDismissJob(shouldDismiss: Boolean, onDismiss: () -> Unit) {
    if (shouldDismiss) {
        delay(5000.milliseconds)
        onDismiss()
    }
}
