/*
 * Feeds main catalog updates into screen state, suspending while the flow keeps emitting.
 */
package subscription.ui

import app.billing.CatalogKey

suspend fun SubscriptionViewModel.onScreenStartedSuspend() {
    catalog.observeProducts(CatalogKey.MAIN).collect(SubscriptionStateCollector(this))
}
