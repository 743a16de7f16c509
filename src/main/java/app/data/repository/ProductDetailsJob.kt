/*
 * Starts the in-app details query as a Deferred in the receiver scope; await it for the
 * ProductDetails list.
 */
package app.data.repository

import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.productDetailsJob(
    repo: SubscriptionsRepository,
    productList: List<QueryProductDetailsParams.Product>
) = async {
    inAppDetails(repo, productList)
}
