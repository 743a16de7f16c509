/*
 * Pairs an optional offer set with a flag marking a failed attempt.
 */
package app.billing

import app.products.PurchaseOffer

data class CatalogAttempt<S : PurchaseOffer>(
    val set: S?,
    val failed: Boolean,
)
