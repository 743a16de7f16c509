/*
 * Wraps a CatalogEngine over purchase offers that loads product sets through the loader in the
 * app's language; a set fits the main catalog when it has regular offers and the discount
 * catalog when it has secret ones. Queries pass straight through to it.
 */
package app.billing

import app.brarivel.ui.subscription.interactors.ProductSetLoader
import kotlinx.coroutines.CoroutineScope
import app.products.PurchaseOffer
import app.content.strapi.StorageDataSource

class ProductSetFlow(
  scope: CoroutineScope,
  loader: ProductSetLoader,
  storageDataSource: StorageDataSource,
) {
  val productSets: CatalogEngine<PurchaseOffer> = CatalogEngine(
    scope = scope,
    loader = loader::load,
    // The main catalog needs regular offers, the discount catalog secret ones.
    matches = { productSet, key ->
      when (key) {
        CatalogKey.MAIN -> !productSet?.productOffers.isNullOrEmpty()
        CatalogKey.DISCOUNT -> !productSet?.secretOffers.isNullOrEmpty()
      }
    },
    languageProvider = storageDataSource::resolveEffectiveLanguage,
  )

  fun observeProducts(key: CatalogKey) = productSets.observeProducts(key)
}
