/*
 * Runs the cancellable show for at most 1500 ms. Its finally block then calls tooltipState.a()
 * unless the priority is PreventUserInput, so a timeout, a cancellation or a normal resume all
 * reach that step.
 */
package app.screens

import kotlinx.coroutines.withTimeoutOrNull

class TooltipShowCoroutine(
    private val tooltipState: TooltipStateImpl,
    private val cancellableShow: TooltipCancellableShow,
    private val mutatePriority: a0.l2_2
) {
    suspend fun invoke() {
        try {
            withTimeoutOrNull(1500L) {
                TooltipShowDelay(cancellableShow).invoke()
            }
        } finally {
            // With PreventUserInput, the state is left as the show set it.
            if (mutatePriority != a0.l2_2.PreventUserInput) {
                tooltipState.a()
            }
        }
    }

    class TooltipShowDelay(
        private val cancellableShow: TooltipCancellableShow
    ) {
        suspend fun invoke() {
            cancellableShow.invoke()
        }
    }
}
