/*
 * Data class holding four mutable nullable slots, all initially null.
 */
package app.callbacks

data class BorderCache(
    var imageBitmap: e2.d0_2? = null,
    var canvas: e2.x_2? = null,
    var canvasDrawScope: g2.a_2? = null,
    var borderPath: e2.h0_2? = null
)
