/*
 * Writes null as the stored subscription expiry, so the cloud part of ObserveHasSubscription reads
 * false.
 */
package app.brarivel.feature.subscription

import app.brarivel.data.datasource.StorageDataSource
import javax.inject.Inject

class ClearSubscriptionData @Inject constructor(
    private val storageDataSource: StorageDataSource,
) {

    operator fun invoke() = storageDataSource.setSubscriptionActiveTill(null)
}
