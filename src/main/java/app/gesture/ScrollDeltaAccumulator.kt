/*
 * Scrolls the Pointer by the part of value not yet consumed, then adds what the scroll actually
 * used to the shared ref. For example, value 30 with 20 consumed asks for 10.
 */
package app.gesture

import kotlin.jvm.internal.Ref

internal class ScrollDeltaAccumulator(
    val consumed: Ref.FloatRef,
    private val scrollDensity: DragState,
    private val scope: Pointer
) : Function2<Float, Float, Unit> {

    override fun invoke(value: Float, floatValue: Float) {
        val delta = value - this.consumed.element
        this.consumed.element += scrollDensity.reverseIfNeeded(this.scrollDensity.toFloat(scope.scrollBy(scrollDensity.toOffset(scrollDensity.reverseIfNeeded(delta)))))
    }
}
