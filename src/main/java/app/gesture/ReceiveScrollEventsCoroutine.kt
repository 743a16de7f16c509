/*
 * Receives mouse wheel events one at a time from the owner's channel while the job is active. Each
 * event is dispatched with the owner's drag state and the wheel width and height converted to
 * pixels.
 */
package app.gesture

import app.interop.isJobActive
import kotlinx.coroutines.CoroutineScope

internal class ReceiveScrollEventsCoroutine(
    private val owner: MouseWheelScrollingLogic
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            while (isJobActive(scope.coroutineContext)) {
                dispatchMouseWheelScroll(
                    mouseWheelScrollingLogic = owner,
                    event = owner.eventChannel.receive(),
                    w = owner.density.toPx(MouseWheelConstants.width),
                    h = owner.density.toPx(MouseWheelConstants.height),
                    dragState = owner.dragState
                )
            }
        } finally {
            // Runs on normal exit, cancellation or failure, so the owner never holds a finished
            // job.
            owner.receivingJob = null
        }
    }
}
