/*
 * Groups subscription options with an optional secret discount and active flag; closeable unless
 * told otherwise.
 */
package app.brarivel.data.model

data class SubscriptionSet(
	val id: String,
	val secretDiscountSet: String,
	val alternativeDiscountSet: String,
	val active: Boolean,
	val options: List<SubscriptionOption>,
	val secretDiscount: SubscriptionOption?,
	val isCloseable: Boolean = true,
)
