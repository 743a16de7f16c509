/*
 * Holds a width and height as a data class, so sizes with equal dimensions compare equal.
 */
package coil.size

/**
 * A width and a height.
 */
data class Size(val width: Dimension, val height: Dimension) {

    companion object {

        // Equivalent to Original x Original.
        val ORIGINAL = Size(width = Dimension.Original, height = Dimension.Original)
    }
}
