/*
 * Six states that a meditation entry in a set can take.
 */
package app.brarivel.ui.set.model

enum class SetMeditationType {
    UNFIXED,
    LOCKED,
    NOT_LOCKED,
    NEXT,
    COMING_SOON,
    UNFIXED_LISTENED
}
