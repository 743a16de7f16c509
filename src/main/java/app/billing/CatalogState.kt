package app.billing

import app.products.PurchaseOffer

/** Snapshot of the observed catalog. */
sealed interface CatalogState<out S> {
    /** Catalog not yet resolved. */
    data object Loading: CatalogState<Nothing>

    /** Catalog resolved. */
    data class Ready<out S>(val set: PurchaseOffer?): CatalogState<S>
}
