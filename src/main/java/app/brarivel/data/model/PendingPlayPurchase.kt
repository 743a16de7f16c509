package app.brarivel.data.model

/** A Play purchase left pending: the product set and sku it was bought from. */
data class PendingPlayPurchase(
    val productSetId: String?,
    val sku: String,
)
