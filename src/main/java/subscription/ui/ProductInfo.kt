/*
 * Holds one product option's id, optional texts, and popular and selected flags.
 */
package subscription.ui

data class ProductInfo(
    val id: String,
    val title: String?,
    val subTitle: String?,
    val isPopular: Boolean,
    val isSelected: Boolean
)
