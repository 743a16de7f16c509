/*
 * Logs checkout and purchase events through facebookAnalytics. logPurchase first drops a purchase
 * whose event id was already handled. It then launches a coroutine on the injected scope that
 * waits briefly for onboarding sync, fetches the LTV and logs, records and flushes the events.
 * Duplicate protection has two layers: an in-memory set covers calls still in flight, and a string
 * set in storage prefs is written only after both purchase events are logged.
 */
package app.facebook

import android.content.Context
import android.os.Bundle

import app.brarivel.data.model.FacebookEvent
import app.brarivel.feature.firebase.functions.FirebaseFunctions

import app.content.strapi.StorageDataSource

import app.logging.ErrorLogger

import app.onboarding.sync.OnboardingSync

import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.time.Duration.Companion.seconds

import vh.k_2
import vh.m_2

/**
 * Logs Facebook checkout and purchase events; a purchase is logged with its predicted LTV as value.
 */
class LogFacebookPurchase(
    private val context: Context,
    private val functions: FirebaseFunctions,
    private val storage: StorageDataSource,
    private val analytics: OnboardingSync,
    private val scope: CoroutineScope,
) {
    /**
     * Created lazily, so k_2.p(context) runs only when the first event is logged.
     */
    private val facebookAnalytics: k_2 by lazy {
        k_2.p(context)
    }

    /**
     * Event ids whose purchase is being logged right now. Together with the ids persisted in
     * [StorageDataSource] this keeps each event_id from being logged more than once.
     */
    private val sentEventIds = mutableSetOf<String>()

    fun logInitiatedCheckout() {
        val parameters = Bundle()
        // fb_content_id is omitted entirely when no meditation goal is stored.
        storage.getMeditationGoal()?.let { goal ->
            parameters.putString("fb_content_id", goal.camelCase)
        }
        ErrorLogger.i("Facebook initiated checkout: parameters=$parameters")
        facebookAnalytics.a.e(parameters, FacebookEvent.InitiateCheckout.event)
    }

    fun logPurchase(productId: String, purchase: PurchaseData) {
        // The id is prefix plus suffix and exists only when the suffix is non-empty, e.g. prefix
        // "gp_" and suffix "123" give "gp_123". With an empty suffix the id is null, the duplicate
        // check is skipped and every call logs.
        val eventId = purchase.suffix().takeIf { it.isNotEmpty() }?.let { purchase.prefix + it }

        if (eventId != null) {
            // The persisted lookup and the in-memory add happen under one lock, so two concurrent
            // calls with the same id cannot both pass. add returns false when the id is already in
            // flight.
            val alreadySent = synchronized(sentEventIds) {
                val persisted = storage.prefs.getStringSet(KEY_FACEBOOK_SENT_EVENT_IDS, emptySet()).orEmpty()
                eventId in persisted || !sentEventIds.add(eventId)
            }
            if (alreadySent) {
                ErrorLogger.i("Facebook purchase: skipped, already sent event_id=$eventId")
                return
            }
        }

        scope.launch {
            try {
                syncOnboarding()
                val ltv = predictLtv(productId)
                logStartTrialToFb(productId, ltv, eventId)
            } finally {
                eventId?.let { synchronized(sentEventIds) { sentEventIds.remove(it) } }
            }
        }
    }

    /**
     * Cancellation is rethrown; any other failure is logged and, like a null result, yields 0.0,
     * so the purchase is still logged with value 0.0.
     */
    private suspend fun predictLtv(productId: String): Double {
        ErrorLogger.d("Facebook purchase: LTV request productId=$productId")
        val result = runCatching { functions.predict.getPredictedLtvByParams(productId) }
        result.onFailure { e ->
            if (e is CancellationException) throw e
            ErrorLogger.exception(e, "predict_getPredictedLtvByParams failed")
        }
        return result.getOrNull() ?: 0.0
    }

    /**
     * Waits up to [SYNC_TIMEOUT] for the onboarding sync to finish before the LTV is fetched.
     * Skipped if onboarding was already synced.
     */
    private suspend fun syncOnboarding() {
        if (storage.prefs.getBoolean("onboardingSynced", false)) return

        ErrorLogger.d("Facebook purchase: onboarding sync started")
        val syncStartedAt = System.currentTimeMillis()
        // The sync runs as its own job in scope rather than inside this coroutine. A timeout only
        // stops the wait, and the sync keeps running.
        val syncJob = scope.async {
            analytics.syncOnboarding(syncStartedAt)
        }
        // withTimeoutOrNull returns null on timeout. For example, a sync needing 8 s is abandoned
        // after about 5000 ms and the LTV request proceeds.
        val completed = withTimeoutOrNull(SYNC_TIMEOUT) {
            syncJob.join()
        }
        if (completed == null) {
            val spentMs = System.currentTimeMillis() - syncStartedAt
            ErrorLogger.d("Facebook purchase: onboarding sync still running after $spentMs ms, not waiting any longer")
        }
    }

    private fun logStartTrialToFb(productId: String, ltv: Double, eventId: String?) {
        val parameters = Bundle()
        // The LTV is always reported in USD.
        parameters.putString("fb_currency", USD_CURRENCY.currencyCode)
        storage.getMeditationGoal()?.let { goal ->
            parameters.putString("fb_content_id", goal.camelCase)
        }
        eventId?.let { parameters.putString("event_id", it) }

        ErrorLogger.i("Facebook purchase: productId=$productId, value=$ltv, parameters=$parameters")

        // Each SDK call receives its own copy of the parameters.
        facebookAnalytics.a.f(FacebookEvent.StartTrial.event, ltv, Bundle(parameters))
        val purchaseAmount = BigDecimal.valueOf(ltv)
        val purchaseParameters = Bundle(parameters)
        val logger = facebookAnalytics.a
        // Guarded call: failures are passed to the SDK's handler instead of being thrown.
        if (!si.a_2.b(logger)) {
            try {
                if (!si.a_2.b(m_2::class.java)) {
                    try {
                        logger.j(purchaseAmount, USD_CURRENCY, purchaseParameters, false, null)
                    } catch (e: Throwable) {
                        si.a_2.a(m_2::class.java, e)
                    }
                }
            } catch (e: Throwable) {
                si.a_2.a(logger, e)
            }
        }

        // Remember the event id as sent once both events have been logged.
        if (eventId != null) {
            // A new set is written rather than the returned one being changed, because
            // SharedPreferences sets must not be modified in place. The stored set grows by one id
            // per logged purchase.
            val persisted = storage.prefs.getStringSet(KEY_FACEBOOK_SENT_EVENT_IDS, emptySet()) ?: emptySet()
            storage.prefs.edit().putStringSet(KEY_FACEBOOK_SENT_EVENT_IDS, persisted + eventId).apply()
        }

        // Flush the queued events right away.
        facebookAnalytics.a.d()
        ErrorLogger.i("Facebook purchase: flushed, event_id=$eventId")
    }

    private companion object {
        val USD_CURRENCY: Currency = Currency.getInstance("USD")
        const val KEY_FACEBOOK_SENT_EVENT_IDS = "facebook_purchase_sent_event_ids"
        /**
         * Maximum wait for the onboarding sync before the LTV is fetched anyway.
         */
        val SYNC_TIMEOUT = 5.seconds
    }

}
