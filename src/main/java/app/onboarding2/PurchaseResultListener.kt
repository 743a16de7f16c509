/*
 * Receives a Google Play billing result for one product. It hides the loading indicator and routes
 * the outcome to success handling, silence or an error.
 */
package app.onboarding2

import app.facebook.PurchaseData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import products.SubscriptionParams
import kotlinx.coroutines.launch

class PurchaseResultListener(
    private val viewModel: OnboardingSubscriptionViewModel,
    private val subscriptionId: String,
    private val product: SubscriptionParams,
) : (BillingResult, List<Purchase>?) -> Unit {
    override fun invoke(result: BillingResult, purchases: List<Purchase>?) {
        // Unregisters itself from the repository before handling the result.
        viewModel.subscriptionsRepository.purchaseCallback = null
        viewModel.requests.hide()
        // Picks the first purchase whose b() list contains this product's id. A null purchase list
        // gives null.
        val purchase = purchases?.firstOrNull { purchase -> purchase.b().any { sku -> sku == product.productId } }
        when {
            // An OK result with no matching purchase falls through to the else branch and shows an
            // error. A cancel shows nothing.
            result.responseCode == BillingResponseCode.OK && purchase != null -> {
                // A null value from a() becomes an empty string.
                val purchaseData = PurchaseData.Google(purchase.a().orEmpty())
                viewModel.onPurchaseFinished(subscriptionId, product, purchaseData)
                viewModel.viewModelScope.launch { FinishSubscriptionJob(viewModel) }
            }
            result.responseCode == BillingResponseCode.USER_CANCELED -> Unit
            else -> viewModel.showError()
        }
    }
}
