/*
 * Immutable card data: display fields, a lock flag and an untyped payload.
 */
package app.brarivel.ui.foryou.model

data class ForYouSmallCard(
    val id: Long,
    val cardImage: String,
    val cardTitle: String,
    val cardDate: String,
    val locked: Boolean,
    val payload: Any?
)
