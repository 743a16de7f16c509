/*
 * Builds one details request from the given products and sends it through the repository's billing
 * client, suspending until it answers.
 */
package app.data.repository

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

suspend fun queryInAppDetails(
    repository: SubscriptionsRepository,
    productList: List<QueryProductDetailsParams.Product>
): List<ProductDetails> {
    val client = repository.billingClient
    val request = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
    val result = client.queryProductDetails(request)
    // A null details list becomes an empty list.
    return result.productDetailsList ?: emptyList()
}
