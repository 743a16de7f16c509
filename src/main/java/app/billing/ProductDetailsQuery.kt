/*
 * Bridges the callback-based Play Billing product details query into a suspending call. One
 * request covers all ids under a single product type. A ProductDetailsCallback completes a
 * CompletableDeferred, which the caller awaits. Exceptions from building, sending or awaiting
 * become a single ERROR failure whose message is the exception text.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

/** Queries Google Play for the details of [productIds]. On failure returns empty lists plus a [BillingFailure]. */
internal suspend fun queryProductDetails(
    client: BillingClient,
    productIds: List<String>,
    productType: String,
): ProductQueryResult {
    val params = QueryProductDetailsParams.newBuilder()
    // Every id gets the same productType, so products of different types need separate calls.
    params.setProductList(productIds.map { productId ->
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
    })
    val request = params.build()

    return try {
        val deferred = CompletableDeferred<ProductQueryResult>()
        // complete only takes effect the first time, so any later callback cannot replace the
        // awaited result.
        val onResult: (ProductQueryResult) -> Unit = { deferred.complete(it) }
        client.queryProductDetailsAsync(request, ProductDetailsCallback(onResult, productType))
        deferred.await()
    } catch (e: CancellationException) {
        // Cancellation propagates instead of turning into a failure result.
        throw e
    } catch (e: Exception) {
        ProductQueryResult(
            items = emptyList(),
            unfetched = emptyList(),
            failures = listOf(BillingFailure(productType, BillingClient.BillingResponseCode.ERROR, e.toString()))
        )
    }
}
