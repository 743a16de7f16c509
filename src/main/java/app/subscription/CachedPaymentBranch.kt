package app.subscription

/**
 * Returns the cached payment branch decision and only asks the catalog when no
 * decision has been cached yet.
 */
class CachedPaymentBranch internal constructor(private val branch: PaymentBranch) {

    /** `true` when the catalog's first product is a QuasaVia product. */
    suspend fun isQuasaVia(): Boolean = branch.cachedQuasaVia ?: branch.fetchIsQuasaVia()
}
