/*
 * Serves two roles from one class: a Play Billing product-details listener and a Firebase
 * component factory. The untyped callback field is cast to whichever type the called interface
 * needs. An instance therefore only works in the role matching what it was built with, and a
 * mismatched callback throws ClassCastException at the cast.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent

// [callback] is a (ProductQueryResult) -> Unit when used as a product details listener,
// and a version extractor when used as a component factory.
class ProductDetailsCallback(
    private val callback: Any,
    private val productType: String,
) : ProductDetailsResponseListener, ComponentFactory<Any> {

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

    /**
     * productType is reused here as the library name, and the version comes from the extractor
     * applied to the Context taken from the container.
     */
    override fun create(container: ComponentContainer): Any {
        val context = container.get(Context::class.java)
        @Suppress("UNCHECKED_CAST")
        return LibraryVersion.create(productType, (callback as LibraryVersionComponent.VersionExtractor<Context>).extract(context))
    }
}
