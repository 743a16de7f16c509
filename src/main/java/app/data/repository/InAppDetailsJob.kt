/*
 * Runs the product details query on the IO dispatcher and returns its ProductDetails list to the
 * suspended caller.
 */
package app.data.repository

import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun inAppDetails(
    repository: SubscriptionsRepository,
    productList: List<QueryProductDetailsParams.Product>
) = withContext(Dispatchers.IO) {
    queryInAppDetails(repository, productList)
}
