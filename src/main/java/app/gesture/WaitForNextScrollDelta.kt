/*
 * Runs ReceiveNextScrollDelta on the owner's event channel inside coroutineScope and returns its
 * result.
 */
package app.gesture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class WaitForNextScrollDelta(private val owner: MouseWheelScrollingLogic) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = coroutineScope(ReceiveNextScrollDelta(owner.eventChannel))
}
