/*
 * Runs one Google Play purchase and reports its progress to a FlowCollector of PurchaseResult. It
 * claims the repository's purchase tracker for a single attempt, emits InProgress, and launches
 * the billing flow through the repository. It then relays everything the attempt's flow yields to
 * the collector. A failed launch or a non-OK code becomes Cancelled or Failed, and the attempt
 * always reaches finishAttempt when invoke exits.
 */
package app.downloads

import app.core.c_2
import app.billing.PurchaseResult
import billing.PurchaseTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import products.ProductOffer
import products.ProductType

class PlayPurchaseCoroutine(
    private val repository: SubscriptionsRepository,
    private val offer: ProductOffer,
    private val activity: c_2,
) : suspend (FlowCollector<PurchaseResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PurchaseResult>) {
        val productId: String = offer.productId
        // The strings match Play Billing's product type values: subscriptions map to subs and
        // one-time purchases to inapp.
        val type: String = when (offer.type) {
            ProductType.Subscription -> "subs"
            ProductType.Purchase -> "inapp"
        }
        // A new attempt is only started when no other attempt is in progress
        val tracker = repository.purchaseTracker
        val attempt = if (tracker.currentAttempt != null) {
            null
        } else {
            PurchaseTracker.Attempt(productId, type).also { tracker.currentAttempt = it }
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
                result = repository.launchBillingFlow(activity, offer, attempt)
            } catch (expected: CancellationException) {
                throw expected
            } catch (error: Exception) {
                t70.a_2.a.i(error, "Could not launch Google Play purchase")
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
                    attempt.flow.trySend(status)
                    repository.purchaseTracker.finishAttempt(attempt)
                }
            }
            // Forward every result of the attempt to the collector
            for (value in attempt.flow) {
                collector.emit(value)
            }
        } finally {
            // Runs on normal exit, on cancellation and on collector failure, so finishAttempt sees
            // this attempt in every case.
            repository.purchaseTracker.finishAttempt(attempt)
        }
    }
}
