/*
 * The subscription status the account screen shows, read from what StorageDataSource keeps: the
 * last User_getSubscription answer ("subscription_status_v2") and the time of the last successful
 * cloud payment. app/subscription/GetSubscriptionStatusContinuation.java maps the two to a
 * SubscriptionStatus (a payment without a status yet reads as QuasaViaProcessing).
 */
package events

import app.brarivel.common.sharedpreferences.observeLongPreference
import app.brarivel.common.sharedpreferences.observeStringPreference
import app.brarivel.data.model.SubscriptionStatus
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import app.content.strapi.SubscriptionStatusFlow
import app.data.source.ObserveCloudPaymentSuccessTimeFlow
import app.subscription.GetSubscriptionStatusContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ExternalEventsSource(@JvmField val dependency: StorageDataSource) {

    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<SubscriptionStatus?> = combine(
        SubscriptionStatusFlow(dependency.prefs.observeStringPreference("subscription_status_v2"), dependency),
        ObserveCloudPaymentSuccessTimeFlow(dependency.prefs.observeLongPreference("cloud_payment_success_time")).map { it != null },
        GetSubscriptionStatusContinuation(this, null) as suspend (FirebaseFunctions.SubscriptionStatusDto?, Boolean) -> SubscriptionStatus?,
    )
}
