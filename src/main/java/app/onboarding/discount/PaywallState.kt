package app.onboarding.discount

import app.products.ProductOffer
import app.products.PurchaseOffer

/** What the secret-discount paywall shows: the loading spinner, or the chosen offer with the countdown. */
sealed class PaywallState {
    data object Loading : PaywallState()

    data class Content(
        val productSetId: String?,
        val currentProduct: ProductOffer?,
        val secondsLeft: Long?,
    ) : PaywallState()
}

/** A ready catalog shown with the chosen offer; the countdown already shown is kept. */
internal fun PaywallState.Content?.withData(set: PurchaseOffer, offer: ProductOffer): PaywallState.Content =
    PaywallState.Content(productSetId = set.id, currentProduct = offer, secondsLeft = this?.secondsLeft)
