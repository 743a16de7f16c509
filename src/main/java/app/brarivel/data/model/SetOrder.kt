package app.brarivel.data.model

/**
 * FIXED sets are listened in their order (the next item unlocks after the previous one); UNFIXED
 * sets may be played in any order.
 */
enum class SetOrder {
    FIXED,
    UNFIXED,
}
