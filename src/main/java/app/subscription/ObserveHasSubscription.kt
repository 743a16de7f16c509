/*
 * Merges three signals, a stored paid-until date, the QuasaVia grant and purchases from the
 * repository, into one subscription flag held as a StateFlow in the given scope.
 */
package app.subscription

import app.content.strapi.StorageDataSource
import app.content.strapi.observeNullable
import app.downloads.SubscriptionsRepository

import java.time.Instant
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ObserveHasSubscription(
    storageDataSource: StorageDataSource,
    subscriptionsRepository: SubscriptionsRepository,
    quasaViaGrant: QuasaViaGrant,
    val scope: CoroutineScope,
) {

    /**
     * combine waits until each source has emitted once; a missing paid-until date counts as false.
     */
    val combined = combine(
        storageDataSource.prefs.observeNullable<Date>("subscription_active_till")
            .map { it?.toInstant()?.isAfter(Instant.now()) ?: false },
        quasaViaGrant.observeActive(),
        subscriptionsRepository.hasPurchases,
    ) { activeTill, quasaViaActive, hasPurchases ->
        activeTill || quasaViaActive || hasPurchases
    }

    /**
     * Eagerly starts collecting at once, and readers see false until the first combined value
     * arrives.
     */
    val hasSubscription = combined.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )
}
