/*
 * Paywall state: Loading until the product set arrives, then Content with its products.
 */
package paywall

import kotlinx.collections.immutable.ImmutableList

sealed class SubscriptionState {
    data object Loading : SubscriptionState()
    data class Content(val productSetId: String, val products: ImmutableList<ProductInfo>) : SubscriptionState()
}
