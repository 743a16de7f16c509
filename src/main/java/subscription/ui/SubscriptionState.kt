/*
 * Screen state: either still loading, or the active product set's id together with the products it
 * displays.
 */
package subscription.ui

import kotlinx.collections.immutable.ImmutableList

sealed class SubscriptionState {
    data object Loading : SubscriptionState()
    data class Content(
        val productSetId: String,
        val products: ImmutableList<ProductInfo>,
    ) : SubscriptionState()
}
