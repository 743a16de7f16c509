/*
 * Acknowledges each purchase, then queries purchases again while holding the repository's sync
 * mutex, so the query never overlaps other holders of that lock.
 */
package app.downloads

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.sync.withLock

class SubscriptionPurchaseUpdate(
    private val purchases: List<Purchase>,
    private val repository: SubscriptionsRepository
) {
    suspend operator fun invoke() {
        purchases.forEach { purchase ->
            repository.acknowledgePurchase(purchase)
        }

        repository.syncMutex.withLock {
            repository.queryPurchases()
        }
    }

}
