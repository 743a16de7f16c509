/*
 * Wraps a CatalogEngine over purchase offers that loads product sets through the loader, takes
 * each set's products, and reads previously stored products from storage; queries pass straight
 * through to it.
 */
package app.billing

import app.brarivel.ui.subscription.interactors.ProductSetLoader
import kotlinx.coroutines.CoroutineScope
import offer.PurchaseOffer
import app.content.strapi.StorageDataSource

class ProductSetFlow(
  scope: CoroutineScope,
  loader: ProductSetLoader,
  storageDataSource: StorageDataSource,
) {
  val productSets: CatalogEngine<PurchaseOffer> = CatalogEngine(
    scope = scope,
    loadFunction = loader::load,
    productsOf = { productSet -> productSet.products },
    observePreviousProducts = { storageDataSource.getPreviousProducts() },
  )

  fun observeProducts(query: ProductQuery) = productSets.observeProducts(query)
}
