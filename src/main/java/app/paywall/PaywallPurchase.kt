/*
 * Starts and resumes paywall purchases. start registers a PurchaseAttempt with the service, sends
 * tracking events, launches the purchase and stores the attempt id under "purchaseAttempt". Both
 * start and resume then wait for that attempt's first outcome, clear the key and pass the outcome
 * to the callback.
 */
package app.paywall

import android.os.Bundle
import androidx.lifecycle.k0_2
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
import pg.ProductOffer

class PaywallPurchase(
    val purchases: PurchaseService,
    val savedState: k0_2,
) {
    /**
     * Lets start ignore calls while an earlier observation is still running.
     */
    var purchaseJob: Job? = null
    val progress = LoadingController()

    fun resume(scope: h7.a_2, action: (PurchaseResult.PurchaseOutcome) -> Unit) {
        // With no stored attempt id there is nothing to resume, and purchaseJob is left unchanged.
        val attemptId = savedState.a<String>("purchaseAttempt") ?: return
        purchaseJob = scope.launch {
            try {
                val flow = purchases.observe(attemptId).onEach(AwaitPurchaseResult(progress))
                // first() stops collecting after the first outcome; if the flow ends without one
                // it throws, and the finally block still hides progress.
                val outcome = PurchaseResultCollector(flow).first()
                savedState.c<Unit>("purchaseAttempt")
                action(outcome)
            } finally {
                progress.hide()
            }
        }
    }

    fun start(scope: h7.a_2, source: String, product: ProductOffer, action: (PurchaseResult.PurchaseOutcome) -> Unit) {
        if (purchaseJob?.isActive == true) return

        val attemptId = UUID.randomUUID().toString()
        val offer = product.details.j?.firstOrNull()
        val store = product.store
        // For example, id "pro" with offer fields "p1" and "o1" gives "pro:p1:o1"; other stores,
        // or a Google Play product with no offer, use the bare id.
        val iapProductId = if (store == ProductOffer.Store.GOOGLE_PLAY && offer != null) {
            listOf(product.id, offer.a, offer.b).joinToString(":")
        } else product.id
        val quasaVia = store == ProductOffer.Store.CLOUD_PAYMENTS
        val attempt = PurchaseAttempt(
            attemptId,
            product.id,
            source,
            iapProductId,
            quasaVia,
            System.currentTimeMillis(),
        )

        // Only one purchase attempt may be active at a time
        val attempts = purchases.attempts
        // The service may still hold an active attempt even when purchaseJob is null; returning
        // here skips saving the id and observing.
        if (attempts.active != null) return
        val last = attempts.last
        // The previous attempt is dropped only when both it and the new one use cloud payments.
        if (last != null && last.quasaVia && quasaVia) {
            attempts.last = null
        }
        attempts.active = attempt
        purchases.saveAttempts()
        purchases.metrics.track(AnalyticsEvent.PurchaseContinue(product.id, store))

        val facebook = purchases.facebook
        val bundle = Bundle()
        val answer = facebook.userRepository.getMeditationGoal()
        if (answer != null) {
            bundle.putString("fb_content_id", answer.camelCase)
        }
        t70.a_2.a.e("Facebook initiated checkout: parameters=$bundle")
        val logger = facebook.logger.value
        val event = FacebookEvent.InitiateCheckout.event
        logger.a.e(bundle, event)

        // Runs on the service's scope, so cancelling the caller's scope does not stop the
        // purchase.
        purchases.scope.launch(Dispatchers.Main.immediate) {
            purchases.purchase(product, attempt)
        }

        // The id is stored before observation starts, so a recreated screen can find it again
        // through resume.
        savedState.d(attemptId, "purchaseAttempt")
        purchaseJob = scope.launch {
            try {
                val flow = purchases.observe(attemptId).onEach(AwaitPurchaseResult(progress))
                val outcome = PurchaseResultCollector(flow).first()
                savedState.c<Unit>("purchaseAttempt")
                action(outcome)
            } finally {
                progress.hide()
            }
        }
    }
}
