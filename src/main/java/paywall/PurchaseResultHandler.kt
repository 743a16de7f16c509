/*
 * Receives the Google Play billing result for one purchase started in
 * SubscriptionViewModel.startPurchase. It picks the purchase whose b() contains the product id.
 * With an OK code and a match, it tracks PurchaseFinished, logs the Facebook purchase and launches
 * FinishContinuation. Any other result posts a network error unless the user cancelled.
 */
package paywall

import androidx.lifecycle.viewModelScope
import app.facebook.PurchaseData
import app.brarivel.data.model.AnalyticsEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import products.SubscriptionParams

internal class PurchaseResultHandler(
    private val viewModel: SubscriptionViewModel,
    private val productSetId: String,
    private val product: SubscriptionParams
) : (BillingResult, MutableList<Purchase>?) -> Unit {

    override fun invoke(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Cleared first, so later repository callbacks no longer reach this handler.
        viewModel.subscriptionsRepository.setPurchaseCallback(null)
        viewModel.loadingState.hide()

        val purchase = purchases?.find { it.b().contains(product.id) }

        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            // A null token becomes an empty string, so the purchase is still tracked.
            val token = purchase.a() ?: ""
            val purchaseData = PurchaseData.Google(token)
            viewModel.metricsRepository.trackEvent(
                AnalyticsEvent.PurchaseFinished(
                    productSetId,
                    purchaseData.id
                )
            )
            viewModel.logFacebookPurchase.logPurchase(product.id, purchaseData)
            viewModel.viewModelScope.launch(block = FinishContinuation(viewModel))
        } else if (result.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {  // При отмене пользователем ошибку не показываем
            viewModel.resetState()
        }
    }
}
