/*
 * Starts and resumes paywall purchases. start registers a PurchaseAttempt with the service, sends
 * tracking events, launches the purchase and stores the attempt id under "purchaseAttempt". Both
 * start and resume then wait for that attempt's first outcome, clear the key and pass the outcome
 * to the callback.
 */
package app.paywall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.FacebookEvent
import viewmodel.LoadingController
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.billing.PurchaseAttempt
import app.billing.PurchaseResult
import app.billing.PurchaseService
import app.products.ProductOffer
import kotlinx.coroutines.CoroutineScope
import products.ProductOffer.PaymentMethod
import timber.log.Timber

class PaywallPurchase(
    val purchases: PurchaseService,
    val savedState: SavedStateHandle,
) {
    /**
     * Lets start ignore calls while an earlier observation is still running.
     */
    var purchaseJob: Job? = null
    val progress = LoadingController()

    fun resume(scope: CoroutineScope, action: (PurchaseResult.PurchaseOutcome) -> Unit) {
        // With no stored attempt id there is nothing to resume, and purchaseJob is left unchanged.
        val attemptId = savedState.get<String>("purchaseAttempt") ?: return
        purchaseJob = scope.launch {
            try {
                val flow = purchases.observe(attemptId).onEach(AwaitPurchaseResult(progress))
                // first() stops collecting after the first outcome; if the flow ends without one
                // it throws, and the finally block still hides progress.
                val outcome = PurchaseResultCollector(flow).first()
                savedState.remove<String>("purchaseAttempt")
                action(outcome)
            } finally {
                progress.hide()
            }
        }
    }

    fun start(scope: CoroutineScope, source: String, product: ProductOffer, action: (PurchaseResult.PurchaseOutcome) -> Unit) {
        if (purchaseJob?.isActive == true) return

        val attemptId = UUID.randomUUID().toString()
        val offer = product.details.subscriptionOfferDetails?.firstOrNull()
        val store = product.payType
        // For example, id "pro" with offer fields "p1" and "o1" gives "pro:p1:o1"; other stores,
        // or a Google Play product with no offer, use the bare id.
        val iapProductId = if (store == ProductOffer.PaymentProvider.GOOGLE_PLAY && offer != null) {
            listOf(product.id, offer.basePlanId, offer.offerId).joinToString(":")
        } else product.id
        val quasaVia = store == ProductOffer.PaymentProvider.CLOUD_PAYMENTS
        val attempt = PurchaseAttempt(
            attemptId,
            product.id,
            source,
            iapProductId,
            quasaVia,
            System.currentTimeMillis(),
        )

        // Only one purchase attempt may be active at a time
        val attempts = purchases.cloudPending
        // The service may still hold an active attempt even when purchaseJob is null; returning
        // here skips saving the id and observing.
        if (attempts.current != null) return
        val last = attempts.previous
        // The previous attempt is dropped only when both it and the new one use cloud payments.
        if (last != null && last.quasaVia && quasaVia) {
            attempts.previous = null
        }
        attempts.current = attempt
        purchases.publishState()
        purchases.metrics.trackEvent(AnalyticsEvent.PurchaseContinue(product.id, if (quasaVia) PaymentMethod.QuasaVia else PaymentMethod.AppStore))

        val facebook = purchases.facebook
        val bundle = Bundle()
        val answer = facebook.storageDataSource.getMeditationGoal()
        if (answer != null) {
            bundle.putString("fb_content_id", answer.camelCase)
        }
        Timber.d("Facebook initiated checkout: parameters=$bundle")
        val logger = facebook.analytics
        val event = FacebookEvent.InitiateCheckout.event
        logger.logEvent(event, bundle)

        // Runs on the service's scope, so cancelling the caller's scope does not stop the
        // purchase.
        purchases.scope.launch(Dispatchers.Main.immediate) {
            purchases.purchase(product, attempt)
        }

        // The id is stored before observation starts, so a recreated screen can find it again
        // through resume.
        savedState["purchaseAttempt"] = attemptId
        purchaseJob = scope.launch {
            try {
                val flow = purchases.observe(attemptId).onEach(AwaitPurchaseResult(progress))
                val outcome = PurchaseResultCollector(flow).first()
                savedState.remove<String>("purchaseAttempt")
                action(outcome)
            } finally {
                progress.hide()
            }
        }
    }
}
