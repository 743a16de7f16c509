/*
 * Sends the discount-deactivated analytics event at most once, and only after a secret discount
 * was found and is no longer active. A preference flag records that the event went out, so later
 * calls return early.
 */
package subscription.interactors

import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.brarivel.data.model.AnalyticsEvent
import app.util.ext.getInstant
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SecretDiscountTracker(
    private val storage: StorageDataSource,
    private val secondsLeftInteractor: SecretDiscountSecondsLeftSource,
    private val metrics: AnalyticsTracker
) {

    suspend fun sendExpiredEvent() {
        // Only the first value is read, so the check reflects the current state instead of waiting
        // for changes.
        val isActive = flow { secondsLeftInteractor.observeSecondsLeft().collect(SecretDiscountActiveCollector(this)) }
            .distinctUntilChanged()
            .first()
        val foundDate = storage.prefs.getInstant("secret_discount_found_date")
        // Nothing is sent while the discount is still running or if no found date was ever stored.
        if (isActive || foundDate == null) return
        if (storage.prefs.getBoolean("secret_discount_expired_event_sent", false)) return

        metrics.trackEvent(AnalyticsEvent.PurchaseDiscountDeactivated)

        storage.prefs.edit().putBoolean("secret_discount_expired_event_sent", true)
            .apply()
    }
}
