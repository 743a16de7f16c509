package app.billing

/**
 * Immutable record of one purchase start. productSetId may be null, and startedAtMs is in
 * milliseconds.
 */
data class PurchaseAttempt(
    @JvmField val attemptId: String,
    val productId: String,
    val productSetId: String?,
    val sku: String,
    val quasaVia: Boolean,
    val startedAtMs: Long
)
