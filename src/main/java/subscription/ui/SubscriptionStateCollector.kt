/*
 * Turns each catalog update into screen state. A loading update passes straight through, and a
 * ready set becomes ProductInfo rows with one row marked as selected. The offers themselves are
 * kept on the view model for purchase, and the purchase-shown analytics event is sent once per
 * view model.
 */
package subscription.ui

import app.brarivel.data.model.AnalyticsEvent
import app.billing.CatalogState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector(private val viewModel: SubscriptionViewModel): FlowCollector<CatalogState<*>> {
    override suspend fun emit(catalogState: CatalogState<*>) {
        when (catalogState) {
            CatalogState.Loading -> viewModel.updateState { SubscriptionState.Loading }
            is CatalogState.Ready -> {
                val productSet = catalogState.set!!
                // Reads the id of the row selected in the previous state; this is null on the
                // first load or while loading.
                val currentPurchase = (viewModel.value as? SubscriptionState.Content)?.products?.find { it.isSelected }?.id
                val products = productSet.productOffers
                val selectedPurchase = products.singleOrNull()
                    ?: products.find { ProductIdProperty(it) == currentPurchase }
                    ?: products.find { it.isPreselected }
                    ?: products.firstOrNull()
                // Kept so that purchase can map a chosen product id back to its ProductOffer.
                viewModel.products = products
                // A row counts as selected only when its id matches the chosen offer, so a null
                // choice leaves no row selected.
                val productInfos = products.map {
                    ProductInfo(
                        it.id,
                        it.title,
                        it.description,
                        it.hasFreeTrial,
                        it.id == selectedPurchase?.id,
                    )
                }
                viewModel.updateState {
                    SubscriptionState.Content(productSetId = productSet.id, products = productInfos.toImmutableList())
                }

                if (!viewModel.analyticsSent) {
                    viewModel.analyticsSent = true
                    val p = AnalyticsEvent.PurchaseShown(
                        mapOf(
                            "ab_purchase" to productSet.id,
                            "from" to viewModel.from.value
                        )
                    )
                    val metricsRepository = viewModel.metricsRepository
                    metricsRepository.trackEvent(p)
                }
            }
        }
    }
}
