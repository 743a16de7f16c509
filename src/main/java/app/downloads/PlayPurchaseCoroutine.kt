/*
 * Runs one Google Play purchase and reports its progress to a FlowCollector of PurchaseResult. It
 * claims the repository's purchase tracker for a single attempt, emits InProgress, and launches
 * the billing flow through the repository. It then relays everything the attempt's flow yields to
 * the collector. A failed launch or a non-OK code becomes Cancelled or Failed, and the attempt
 * always reaches finishAttempt when invoke exits.
 */
package app.downloads

import android.app.Activity
import app.billing.PurchaseResult
import app.billing.AttemptTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.products.ProductOffer
import app.products.ProductOffer.SkuType
import timber.log.Timber

class PlayPurchaseCoroutine(
    private val repository: SubscriptionsRepository,
    private val offer: ProductOffer,
    private val activity: () -> Activity,
) : suspend (FlowCollector<PurchaseResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PurchaseResult>) {
        val productId: String = offer.id
        // The strings match Play Billing's product type values: subscriptions map to subs and
        // one-time purchases to inapp.
        val type: String = when (offer.skuType) {
            SkuType.Subscription -> "subs"
            SkuType.InApp -> "inapp"
        }
        // A new attempt is only started when no other attempt is in progress
        val tracker = repository.purchaseTracker
        val attempt = if (tracker.currentAttempt != null) {
            null
        } else {
            AttemptTracker.Attempt(productId, type).also { tracker.currentAttempt = it }
        }
        // A purchase started while another is pending gets Failed at once and leaves the tracker
        // untouched.
        if (attempt == null) {
            collector.emit(PurchaseResult.Failed)
            return
        }
        try {
            collector.emit(PurchaseResult.InProgress)

            var result: BillingResult
            try {
                result = repository.launchBillingFlow2(activity, offer, attempt)
            } catch (expected: CancellationException) {
                throw expected
            } catch (error: Exception) {
                Timber.w(error, "Could not launch Google Play purchase")
                result = BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                    .build()
            }
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                // Status is sent only while this attempt is still the tracker's current one;
                // USER_CANCELED maps to Cancelled and every other non-OK code to Failed.
                if (repository.purchaseTracker.currentAttempt == attempt) {
                    val cancelled = result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED
                    val status = if (cancelled) PurchaseResult.Cancelled else PurchaseResult.Failed
                    attempt.results.trySend(status)
                    repository.purchaseTracker.finishAttempt(attempt)
                }
            }
            // Forward every result of the attempt to the collector
            for (value in attempt.results) {
                collector.emit(value as PurchaseResult)
            }
        } finally {
            // Runs on normal exit, on cancellation and on collector failure, so finishAttempt sees
            // this attempt in every case.
            repository.purchaseTracker.finishAttempt(attempt)
        }
    }
}
