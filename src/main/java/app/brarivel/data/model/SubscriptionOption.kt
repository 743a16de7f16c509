/*
 * Holds one subscription option's prices, display texts, optional label with color, and default
 * flag.
 */
package app.brarivel.data.model

data class SubscriptionOption(
	val id: String,
	val basePeriodPrice: String,
	val baseUnitPrice: String?,
	val caption: String,
	val text: String,
	val label: String?,
	val labelColor: String?,
	val default: Boolean,
)
