/*
 * Runs a billing product-details query for the given products on the IO dispatcher inside the
 * caller's scope, and returns a Deferred holding the details list.
 */
package app.data.repository

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SubscriptionDetailsJob(
    private val scope: CoroutineScope,
    private val repository: SubscriptionsRepository,
    private val products: ArrayList<QueryProductDetailsParams.Product>
) {

    /**
     * The query runs as soon as this is called, and callers await the returned Deferred for the
     * list.
     */
    fun start() = scope.async {
        withContext(Dispatchers.IO) {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()

            val result = repository.billingClient.queryProductDetails(params)
            // A null details list becomes an empty list, so awaiting callers never receive null.
            result.productDetailsList ?: listOf()
        }
    }

}
