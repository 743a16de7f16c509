/*
 * Copies the cloud subscription expiry into local storage, then triggers a Google Play
 * subscription fetch.
 */
package app.brarivel.feature.subscription

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.repository.SubscriptionsRepository
import javax.inject.Inject

class FetchSubscriptionData @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val storageDataSource: StorageDataSource,
) {

    suspend operator fun invoke() {
        val activeTill = subscriptionsRepository.getCloudSubscriptionActiveTill()
        storageDataSource.setSubscriptionActiveTill(activeTill)
        // Runs after the store, so a failure here leaves the cloud expiry already saved.
        subscriptionsRepository.fetchGooglePlaySubscription()
    }
}
