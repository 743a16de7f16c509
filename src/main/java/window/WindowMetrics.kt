/*
 * Pairs window bounds with a display density and gives them value semantics: equality and hash
 * code depend on both fields.
 */
package window

import android.graphics.Rect
import geometry.WindowBounds

class WindowMetrics(
    internal val bounds: WindowBounds,
    public val density: Float,
) {
    constructor(initialBounds: Rect, density: Float) : this(WindowBounds(initialBounds), density)

    /**
     * @return a new [Rect] with the current window bounds.
     */
    public fun getBounds(): Rect {
        // Returns a new Rect on each call, so callers may change it without touching the stored
        // bounds.
        val result = Rect(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom
        )
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact WindowMetrics matches, and a null other also fails here.
        if (other?.javaClass != WindowMetrics::class.java) return false
        other as WindowMetrics

        if (bounds != other.bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    public override fun toString(): String =
        "WindowMetrics(_bounds=" + bounds + ", density=" + density + ")"
}
