/*
 * Defines a two-dimension size value, with ZERO leaving both dimensions Undefined.
 */
package app.size

data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        val ZERO = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
