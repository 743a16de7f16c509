/*
 * Value pairing window bounds with a display density; two instances are equal when both bounds and
 * density match.
 */
package app.window

import android.graphics.Rect
import bounds.WindowBounds

class WindowMetrics (
    val bounds: WindowBounds,
    val density: Float
) {
    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)
    fun toRect(): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a WindowMetrics
        // even with identical fields.
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int = bounds.hashCode() * 31 + density.hashCode()

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
