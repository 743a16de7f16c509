/*
 * The Play Billing product-details listener: each response becomes one ProductQueryResult handed
 * to the callback. (R8 had merged it with a Firebase component factory, the library's own code,
 * which the build takes from Firebase.)
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult

// [callback] receives the ProductQueryResult of one product details response.
class ProductDetailsCallback(
    private val callback: Any,
    private val productType: String,
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult) {
        val code = billingResult.responseCode
        // Only a non-OK response code adds a BillingFailure. Product details and unfetched
        // products are forwarded whatever the code.
        val failures = if (code == BillingClient.BillingResponseCode.OK) {
            emptyList()
        } else {
            listOf(BillingFailure(productType = productType, responseCode = code, debugMessage = billingResult.debugMessage))
        }
        // The callback is invoked within this listener call, once per response, with unfetched
        // entries copied field by field into UnfetchedProductInfo.
        @Suppress("UNCHECKED_CAST")
        (callback as (ProductQueryResult) -> Unit)(ProductQueryResult(productDetailsResult.productDetailsList, productDetailsResult.unfetchedProductList.map {
            UnfetchedProductInfo(statusCode = it.statusCode, productId = it.productId, productType = it.productType)
        }, failures))
    }
}
