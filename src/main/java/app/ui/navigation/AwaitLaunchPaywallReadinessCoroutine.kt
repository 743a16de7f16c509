/*
 * Waits up to five seconds each for subscription sync and product readiness, running them
 * concurrently, and returns the first failure found or READY.
 */
package app.ui.navigation

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun awaitLaunchPaywallReadiness(productFetcher: CatalogReadinessWait, subscriptionFetcher: SyncReadinessWait): QuestionViewModel = coroutineScope {
    val products = async {
        // A product timeout counts as false.
        withTimeoutOrNull(5000L) { productFetcher(5000L) } ?: false
    }
    val subscriptionFetched = withTimeoutOrNull(5000L) {
        subscriptionFetcher(5000L)
    }
    // Null means the timeout expired; it is treated like false, and the unneeded product job is
    // cancelled.
    if (subscriptionFetched == null || !subscriptionFetched) {
        products.cancel()
        return@coroutineScope QuestionViewModel.SUBSCRIPTION_NOT_FETCHED
    }
    if (!products.await()) {
        return@coroutineScope QuestionViewModel.NO_PRODUCTS
    }
    QuestionViewModel.READY
}
