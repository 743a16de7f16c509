/*
 * Loading comes first; Content then carries the offer, the countdown and whether a purchase is in
 * progress.
 */
package discount

import app.products.ProductOffer

sealed class PaywallState {
    data object Loading : PaywallState()
    data class Content(
        val productSetId: String?,
        val currentProduct: ProductOffer?,
        val secondsLeft: Long?,
        val isPurchasing: Boolean,
    ) : PaywallState()
}
