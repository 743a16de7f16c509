/*
 * Passes the distance, as a float from the DragState, to animate, whose steps scroll the Pointer
 * and accumulate consumed.
 */
package app.gesture

import animation.animate
import kotlin.jvm.internal.Ref

internal class SemanticsScrollByCoroutine(
    private val density: DragState,
    private val distance: Long,
    val consumed: Ref.FloatRef
) : suspend (Pointer) -> Unit {
    override suspend fun invoke(scope: Pointer) {
        animate(
            density.toFloat(distance), null,
            ScrollDeltaAccumulator(consumed, density, scope)
        )
    }
}
