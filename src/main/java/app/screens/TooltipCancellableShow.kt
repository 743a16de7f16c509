/*
 * Sets a Boolean state to true, stores the continuation in tooltipState.c, and then suspends until
 * something else resumes it.
 */
package app.screens

import kotlinx.coroutines.suspendCancellableCoroutine

class TooltipCancellableShow(
    private val tooltipState: TooltipStateImpl
) {
    suspend fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            (tooltipState.b.c as h1.s3_2<Boolean>).setValue(true)
            tooltipState.c = continuation
        }
    }
}
