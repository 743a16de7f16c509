/*
 * The way a flip card turns; FlipCard runs its flips backward.
 */
package app.ui.components

enum class FlipDirection {
    BACKWARD,
}
