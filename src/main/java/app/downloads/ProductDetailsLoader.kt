/*
 * Queries Play Billing product details for the same IDs twice, as subscriptions and as one-time
 * products, at the same time. It then merges both answers into a single ProductQueryResult.
 */
package app.downloads

import app.billing.ProductQueryResult
import app.billing.queryProductDetails
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ProductDetailsLoader(
    private val repository: SubscriptionsRepository,
    private val productIds: List<String>,
) {
    suspend fun load(scope: CoroutineScope): ProductQueryResult {
        val connection = repository.billingConnection

        // Both queries start before either is awaited, so they overlap instead of running one
        // after the other.
        val subscriptionResult = scope.async {
            queryProductDetails(connection.billingClient, productIds, BillingClient.ProductType.SUBS)
        }
        val inAppResult = scope.async {
            queryProductDetails(connection.billingClient, productIds, BillingClient.ProductType.INAPP)
        }
        val subscriptionQuery = subscriptionResult.await()
        val inAppQuery = inAppResult.await()
        // Each list is joined with subscription entries first and without removing duplicates.
        return ProductQueryResult(
            items = subscriptionQuery.items + inAppQuery.items,
            unfetched = subscriptionQuery.unfetched + inAppQuery.unfetched,
            failures = subscriptionQuery.failures + inAppQuery.failures,
        )
    }
}
