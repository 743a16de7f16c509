/*
 * Waits five seconds and then calls onHide when autoHide is set; otherwise it returns at once.
 */
package app.ui.components

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class HintBubbleAutoHide(
    private val autoHide: Boolean,
    private val onHide: () -> Unit
) {
    suspend operator fun invoke() {
        if (autoHide) {
            delay(5000.milliseconds)
            onHide()
        }
    }
}
