/*
 * Suspends until the given indicator line node's suspending update completes.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

/* synthetic continuation class for IndicatorLineNode.update */
class IndicatorLineUpdateContinuation(private val node: IndicatorLineNode) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        node.updateSuspending()
    }
}
