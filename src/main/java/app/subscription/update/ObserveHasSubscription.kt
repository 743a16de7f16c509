/*
 * Publishes whether the user counts as subscribed, combining four sources into one StateFlow that
 * is true if any of them is true. The sources are a stored active-till date still in the future, a
 * cloud payment whose success time plus the subscription period has not passed, purchases reported
 * by the subscriptions repository, and the app's first-session flag. Sharing starts eagerly in the
 * given scope, with false as the value before the sources emit.
 */
package app.subscription.update

import app.downloads.SubscriptionsRepository
import app.data.source.ObserveCloudPaymentSuccessTimeFlow
import app.content.strapi.StorageDataSource
import app.data.source.SubscriptionActiveTillFlow
import app.brarivel.di.TimeConstants
import app.brarivel.ui.App
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*

class ObserveHasSubscription(
    storageDataSource: StorageDataSource,
    subscriptionsRepository: SubscriptionsRepository,
    private val scope: CoroutineScope,
) {

    // Cloud payments subscription stays active for the subscription period after the last cloud payment success time
    val hasSubscription: StateFlow<Boolean> = combine(
        SubscriptionActiveTillFlow(
            storageDataSource.observe("subscription_active_till") { subscriptionActiveTill }
        ).map { date -> date?.toInstant()?.isAfter(Instant.now()) ?: false },

        ObserveCloudPaymentSuccessTimeFlow(
            storageDataSource.observe("cloud_payment_success_time") { cloudCpSuccessTime }
        ).map { date -> date?.toInstant() }.

        flatMapLatest { instant ->
            ap.h_2.l(flow {
                // The check repeats every minute while active, so the value turns false once the
                // period ends even if no new payment time arrives; flatMapLatest cancels this loop
                // when a new time is stored.
                while (true) {
                    val subscriptionActive = instant
                        ?.plusMillis(TimeConstants.SUBSCRIPTION_PERIOD_MILLIS)
                        ?.isAfter(Instant.now()) ?: false

                    emit(subscriptionActive)
                    // After emitting false the loop stops, since an expired or missing payment
                    // time cannot become active again without a new value.
                    if (subscriptionActive) delay(60 * 1000) else break
                }
            })
        },

        subscriptionsRepository.hasPurchasesState,
        App.isFirstSessionState
    ) { subscriptionActiveTill, isCloudCpStillActive, hasSubscriptionInPlayMarket, isFirstSession ->
        subscriptionActiveTill || isCloudCpStillActive || hasSubscriptionInPlayMarket || isFirstSession
    }.stateIn(scope, SharingStarted.Eagerly, false)

}
