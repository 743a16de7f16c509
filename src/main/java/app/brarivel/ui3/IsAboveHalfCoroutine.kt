/*
 * Checks inclusively: 0.5 counts as above half, as does 0.7.
 */
package app.brarivel.ui3

/**
 * Returns if the [value] is 0.5 or higher.
 *
 * The value is expected to be an alpha value from an animatable.
 */
internal class IsAboveHalfCoroutine {
    internal operator fun invoke(value: Float) = value >= 0.5f
}
