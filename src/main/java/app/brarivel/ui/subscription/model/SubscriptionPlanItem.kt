/*
 * Immutable value holder for an id, two char-sequence texts, and an optional label and label
 * color.
 */
package app.brarivel.ui.subscription.model

data class SubscriptionPlanItem(
    val id: String,
    val caption: CharSequence,
    val text: CharSequence,
    val label: String?,
    val labelColor: Int?
)
