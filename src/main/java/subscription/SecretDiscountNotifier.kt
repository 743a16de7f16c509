/*
 * Sends a discount-deactivated analytics event when the secret discount is no longer active while
 * a found date is still stored. It wraps the seconds-left flow in an active flag and awaits a
 * value from it. It then checks and sets a preference flag around the tracking call.
 */
package subscription

import app.common.getInstantPref
import app.downloads.AnalyticsTracker
import app.content.strapi.StorageDataSource
import app.brarivel.data.model.AnalyticsEvent
import com.google.android.gms.common.api.internal.w2_2
import flows.BillingFlows

class SecretDiscountNotifier(
    val storageDataSource: StorageDataSource,
    val discountSource: w2_2,
    val metricsRepository: AnalyticsTracker
) {

    suspend fun checkExpiredDiscount() {
        val secondsLeftFlow = (discountSource.a as SecretDiscountSecondsLeft).observeSecondsLeft()
        val isActiveFlow = SecretDiscountActiveFlow(secondsLeftFlow)

        // Null or zero seconds left both read as inactive.
        val isActive = BillingFlows.awaitFirst(BillingFlows.toFlow(isActiveFlow)) as Boolean
        val discountFoundDate = getInstantPref(storageDataSource.prefs, "secret_discount_found_date")

        // The deactivation event is sent only once per found discount
        if (!isActive && discountFoundDate != null) {
            val hasNotified = storageDataSource.prefs.getBoolean("secret_discount_expired_event_sent", false)
            // The flag is written only after trackEvent returns, so if tracking throws, the event
            // is tried again on the next check.
            if (!hasNotified) {
                metricsRepository.trackEvent(AnalyticsEvent.PurchaseDiscountDeactivated)
                storageDataSource.prefs.edit().putBoolean("secret_discount_expired_event_sent", true).apply()
            }
        }
    }
}
