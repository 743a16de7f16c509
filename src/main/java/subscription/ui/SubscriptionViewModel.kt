/*
 * Holds the paywall state, registers for purchase results when created, and starts purchases for
 * the products the catalog collector has stored. Purchase outcomes become one-off screen events or
 * a finishing coroutine.
 */
package subscription.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import app.billing.ProductSetFlow
import app.billing.PurchaseResult
import viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.downloads.AnalyticsTracker
import app.products.ProductOffer
import app.paywall.PaywallPurchase

class SubscriptionViewModel(
    val billing: PaywallPurchase,
    val catalog: ProductSetFlow,
    val metricsRepository: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SubscriptionState, SubscriptionEvent>(SubscriptionState.Loading) {

    var job: Job? = null
    var products: List<ProductOffer>? = null
    /**
     * Set by the collector after the first ready catalog, so the shown event fires only once.
     */
    var analyticsSent: Boolean = false

    init {
        billing.resume(viewModelScope, ::onPurchaseResult)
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

    fun onPurchaseResult(result: PurchaseResult.PurchaseOutcome) {
        when (result) {
            is PurchaseResult.Completed -> {
                viewModelScope.launch(block = SubscriptionFinishCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
            is PurchaseResult.Deferred -> postSideEffect(SubscriptionEvent.DismissEvent.instance)
            // A cancelled purchase changes nothing on screen.
            PurchaseResult.Cancelled -> Unit
            PurchaseResult.Failed -> postSideEffect(SubscriptionEvent.ShowNetworkErrorEvent.instance)
        }
    }

    /**
     * Returns silently before products have loaded, for an id that is not in the stored set, or
     * when the state is not Content.
     */
    fun purchase(productId: String) {
        val products = products ?: return
        val product = products.find { it.id == productId } ?: return
        val state = value as? SubscriptionState.Content ?: return
        billing.start(viewModelScope, state.productSetId, product, ::onPurchaseResult)
    }

}
