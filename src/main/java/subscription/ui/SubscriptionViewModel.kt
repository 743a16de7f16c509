/*
 * Holds the paywall state, registers for purchase results when created, and starts purchases for
 * the products the catalog collector has stored. Purchase outcomes become one-off screen events or
 * a finishing coroutine.
 */
package subscription.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import app.brarivel.feature.billing.PurchaseState
import app.brarivel.feature.billing.SubscriptionCatalog
import viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import metrics.MetricsRepository
import products.ProductOffer
import app.paywall.PaywallPurchase

class SubscriptionViewModel(
    val billing: PaywallPurchase,
    val catalog: SubscriptionCatalog,
    val metricsRepository: MetricsRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SubscriptionState, SubscriptionEvent>(SubscriptionState.Loading) {

    var job: Job? = null
    var products: ArrayList<ProductOffer>? = null
    /**
     * Set by the collector after the first ready catalog, so the shown event fires only once.
     */
    var analyticsSent: Boolean = false

    init {
        billing.purchases(viewModelScope, ::onPurchaseResult)
    }

    /**
     * A missing argument becomes "UNKNOWN", and runCatching catches any name that From.valueOf
     * rejects, so every bad value also ends as From.UNKNOWN.
     */
    val from =
        (savedStateHandle.get<String>("from") ?: "UNKNOWN").let {
            return@let runCatching {
                From.valueOf(it)
            }
        }.getOrDefault(From.UNKNOWN)

    fun onPurchaseResult(result: PurchaseState.Result) {
        when (result) {
            is PurchaseState.Completed -> {
                viewModelScope.launch(block = SubscriptionFinishCoroutine(this))
            }
            is PurchaseState.Deferred -> sendEvent(SubscriptionEvent.Dismiss)
            // A cancelled purchase changes nothing on screen.
            PurchaseState.Cancelled -> Unit
            PurchaseState.Failed -> sendEvent(SubscriptionEvent.ShowNetworkError)
        }
    }

    /**
     * Returns silently before products have loaded, for an id that is not in the stored set, or
     * when the state is not Content.
     */
    fun purchase(productId: String) {
        val products = products ?: return
        val product = products.find { it.productId == productId } ?: return
        val state = value as? SubscriptionState.Content ?: return
        billing.startPurchase(viewModelScope, state.productSetId, product, ::onPurchaseResult)
    }

}
