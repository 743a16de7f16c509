/*
 * Emits true while either the stored cloud expiry is in the future or the Google Play flow reports
 * true; combine emits nothing until both flows have produced a value.
 */
package app.brarivel.feature.subscription

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.repository.SubscriptionsRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveHasSubscription @Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val subscriptionsRepository: SubscriptionsRepository,
) {

    operator fun invoke() = combine(
        flow = storageDataSource.observeSubscriptionActiveTill().map { activeTill ->
            activeTill?.toInstant()?.isAfter(Instant.now()) ?: false
        },
        flow2 = subscriptionsRepository.getHasGooglePlaySubscription(),
    ) { hasCloudSubscription, hasGooglePlaySubscription ->
        hasCloudSubscription || hasGooglePlaySubscription
    }
}
