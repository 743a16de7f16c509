package app.billing

import app.brarivel.data.model.PendingPlayPurchase

/** The stored pending Play purchases, keyed by purchase token; callers lock on the store. */
class PendingPurchasesStore(
    val getter: () -> Map<String, PendingPlayPurchase>,
    val setter: (Map<String, PendingPlayPurchase>) -> Unit,
) {
    fun read(): Map<String, PendingPlayPurchase> = getter()

    fun write(purchases: Map<String, PendingPlayPurchase>) = setter(purchases)
}
