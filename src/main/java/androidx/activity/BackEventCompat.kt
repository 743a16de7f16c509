/*
 * Keeps four read-only values copied from a platform back event, each set once in the constructor
 * by a separate a_2 call.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat {
    @JvmField
    val touchX: Float

    @JvmField
    val touchY: Float

    @JvmField
    val progress: Float

    @JvmField
    val swipeEdge: Int

    /**
     * Create a new BackEventCompat instance.
     *
     * @param backEvent a BackEvent instance from which the values are copied
     */
    constructor(
        backEvent: BackEvent
    ) {
        touchX = a_2.d(backEvent)
        touchY = a_2.e(backEvent)
        progress = a_2.b(backEvent)
        swipeEdge = a_2.c(backEvent)
    }

    override fun toString(): String {
        // Produces text like BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0}.
        return b_2.c(
            StringBuilder("BackEventCompat{touchX=").append(touchX).append(", touchY=").append(touchY)
                .append(", progress=").append(progress).append(", swipeEdge="),
            swipeEdge,
            '}'
        )
    }
}
