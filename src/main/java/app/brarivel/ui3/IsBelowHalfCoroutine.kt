/*
 * Checks inclusively: 0.5 counts as below half, as does 0.3.
 */
package app.brarivel.ui3

/**
 * Returns if the [value] is 0.5 or lower.
 *
 * The value is expected to be an alpha value from an animatable.
 */
internal class IsBelowHalfCoroutine {
    internal operator fun invoke(value: Float) = value <= 0.5f
}
