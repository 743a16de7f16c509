/*
 * Handles the billing outcome of one secret-discount purchase attempt. It first clears the
 * repository's purchase callback and stops the loader. It then either records the purchase and
 * finishes, clears the error on cancel, or shows a failure. It works entirely through the view
 * model's repositories, loggers and methods.
 */
package discount

import app.brarivel.data.model.AnalyticsEvent
import app.facebook.PurchaseInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import products.SubscriptionParams

internal class PurchaseResultListener(
    private val viewModel: SecretDiscountSubscriptionViewModel,
    private val productSetId: String,
    private val currentProduct: SubscriptionParams,
) : (BillingResult, List<Purchase>?) -> Unit {
    @Suppress("LongMethod")
    override fun invoke(result: BillingResult, purchases: List<Purchase>?) {
        // Both steps run before any branch, so success, cancel and failure all leave the loader
        // stopped and the callback cleared.
        viewModel.subscriptionsRepository.purchaseCallback = null
        viewModel.loadingController.stop()

        // The first purchase whose b() list contains the product's id wins. Null purchases or no
        // match give null, which sends even an OK result to showFailure.
        val product = purchases?.firstOrNull { purchase -> purchase.b().any { it == currentProduct.productId } }

        when {
            // Success is tracked in analytics under productSetId and logged to Facebook before
            // finish is called.
            result.responseCode == BillingClient.BillingResponseCode.OK && product != null -> {
                val purchaseData = PurchaseInfo.PurchaseData(product.a().orEmpty())
                val cause = purchaseData
                    .asString()
                viewModel.metricsRepository.trackEvent(
                    AnalyticsEvent.PurchaseFinished(
                        productSetId,
                        cause,
                    ),
                )
                viewModel.facebookPurchaseLogger.logPurchase(
                    currentProduct.productId,
                    purchaseData,
                )
                viewModel.finish()
            }

            // A cancel only clears the error; every other code falls through to showFailure.
            result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED ->
                viewModel.clearError()

            else -> viewModel.showFailure()
        }
    }
}
