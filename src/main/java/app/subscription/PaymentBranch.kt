/*
 * Fetches the main catalog offer, decides from its first product whether checkout goes through
 * QuasaVia, logs the result and caches it in cachedQuasaVia.
 */
package app.subscription

import app.billing.CatalogKey
import app.billing.ProductSetFlow
import app.products.ProductOffer
import timber.log.Timber

/**
 * Decides whether the first product of the `CatalogKey.MAIN` offer is a
 * QuasaVia product and caches the answer.
 */
class PaymentBranch internal constructor(
    private val catalog: ProductSetFlow,
) {

    /**
     * Volatile so readers on other threads see the stored answer; null means no fetch has
     * completed.
     */
    @Volatile
    var cachedQuasaVia: Boolean? = null

    /** `true` when the catalog's first product is a QuasaVia product. */
    suspend fun fetchIsQuasaVia(): Boolean {
        val offer = catalog.productSets.await(CatalogKey.MAIN, CatalogTimeoutMs)
        // A null offer, an empty product list or any other type all yield false.
        val isQuasaVia = offer?.productOffers?.firstOrNull()?.payType == ProductOffer.PaymentProvider.CLOUD_PAYMENTS
        Timber.i(
            "Onboarding payment branch: quasaVia=$isQuasaVia catalogLoaded=${offer != null}"
        )
        cachedQuasaVia = isQuasaVia
        return isQuasaVia
    }

    private companion object {
        /** How long to wait for the catalog. */
        const val CatalogTimeoutMs = 2_000L
    }
}
