/*
 * Immutable data class holding one title string, with generated equality, hashing and copy.
 */
package app.brarivel.ui.subscription.pojo

data class Benefit(
    val title: String,
)
