/*
 * Records a finished purchase in the analytics tracker, then reports it to Facebook at most once
 * per event id. Duplicates are caught by checking two places, under the lock of the pending set:
 * ids saved in preferences and ids already pending in memory. The Facebook calls then run
 * asynchronously in the facebook scope, so the method returns before they finish.
 */
package app.billing

import app.downloads.AnalyticsTracker
import app.brarivel.data.model.AnalyticsEvent
import facebook.purchase.LogFacebookPurchase
import facebook.purchase.PaymentProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class PurchaseAnalytics(
    private val metrics: AnalyticsTracker,
    private val facebook: LogFacebookPurchase,
) {
    fun logPurchase(
        productSetId: String?,
        sku: String,
        transactionId: PaymentProvider,
    ) {
        val provider = transactionId
        // The tracker event is sent before deduplication, so it fires even when the Facebook
        // report is skipped.
        metrics.trackEvent(AnalyticsEvent.PurchaseFinished(productSetId, provider.id))

        // The id gets the provider prefix, e.g. prefix "p" and id "42" give "p42". An empty id
        // gives null, which skips deduplication.
        val purchaseId = provider.id.takeIf { it.isNotEmpty() }?.let { "${provider.idPrefix}$it" }
        if (purchaseId != null) {
            // Locking on the pending set makes the saved check and the pending add one step, so
            // two calls with one id cannot both pass.
            val allowed = synchronized(facebook.pendingEventIds) {
                val empty = emptySet<String>()
                val sentEventIds = facebook.storageDataSource.prefs.getStringSet("facebook_purchase_sent_event_ids", empty)
                val alreadySent = (sentEventIds ?: empty).contains(purchaseId)
                // add returns false when the id is already pending, so only the first caller
                // proceeds.
                !alreadySent && facebook.pendingEventIds.add(purchaseId)
            }
            if (!allowed) {
                Timber.e("Facebook purchase: skipped, already sent event_id=$purchaseId")
                return
            }
        }

        facebook.scope.launch {
            try {
                // Reached with null only when the provider id was empty; then only an error is
                // logged.
                if (purchaseId != null) {
                    // Sends the trial and purchase events valued by the predicted LTV and
                    // remembers the event id.
                    facebook(sku, provider, purchaseId)
                    Timber.d("Facebook purchase logged: $purchaseId")
                } else {
                    Timber.e("Facebook purchase: skipping, empty purchaseId")
                }
            } catch (e: CancellationException) {
                // Cancellation propagates; any other failure is only logged, so a purchase is
                // never affected by reporting errors.
                throw e
            } catch (e: Exception) {
                Timber.e("Facebook purchase: failed to log ${e.message}")
            }
        }
    }
}
