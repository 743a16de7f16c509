/*
 * Immutable display data for one product row, including its popular and selected flags.
 */
package paywall

data class ProductInfo(
    val id: String,
    val title: String,
    val subTitle: String,
    val isPopular: Boolean,
    val isSelected: Boolean
)
