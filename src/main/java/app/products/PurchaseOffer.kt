package app.products

import app.brarivel.ui.subscription.pojo.Benefit

/** A loaded product set: its regular and secret-discount offers and the paywall's benefits. */
data class PurchaseOffer(
    val id: String,
    val productOffers: List<ProductOffer>,
    val secretOffers: List<ProductOffer>,
    val benefits: List<Benefit>,
)
