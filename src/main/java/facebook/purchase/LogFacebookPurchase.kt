/*
 * Logs a paid start to the Facebook SDK. It first gives the onboarding upload a bounded wait, then
 * asks the backend for a predicted lifetime value and reports that value twice: once as a
 * trial-start event and once as a purchase in US dollars. Both events use one parameter set
 * holding the currency, the stored meditation goal and an optional event id. A given event id is
 * added to a stored string set after logging, and is dropped from the in-memory pending set
 * whether or not logging succeeded.
 */
package facebook.purchase

import android.content.Context
import android.os.Bundle
import app.content.strapi.StorageDataSource
import app.brarivel.data.model.FacebookEvent
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.onboarding.OnboardingSync
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

/**
 * Sends the trial-start event and the purchase to Facebook, using the LTV predicted by the backend
 * ([FirebaseFunctions]) as the value. A failed prediction falls back to a zero value, so the events
 * are still sent.
 */
class LogFacebookPurchase(
    private val context: Context,
    private val firebaseFunctions: FirebaseFunctions,
    val storageDataSource: StorageDataSource,
    private val onboardingSync: OnboardingSync,
    val scope: CoroutineScope,
) {
    val analytics by lazy { AppEventsLogger.newLogger(context) }

    /**
     * Guarded by synchronizing on the set itself; invoke's finally block removes entries from it.
     */
    val pendingEventIds = mutableSetOf<String>()

    /**
     * The sync step comes first so the answers can reach the backend before the prediction call,
     * and provider.name is sent as the subscription type (for example "qonversion" for
     * GooglePlay).
     */
    suspend operator fun invoke(sku: String, provider: PaymentProvider, eventId: String? = null) {
        try {
            syncOnboarding()

            val predictedLTV = fetchPredictedLtv(sku, provider.name)

            val currency = usdCurrency
            val parameters = Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.currencyCode)
                // The content id is set only when a meditation goal is stored, and it uses that
                // goal's camelCase form.
                storageDataSource.getMeditationGoal()?.let { putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, it.camelCase) }
                if (eventId != null) {
                    putString("event_id", eventId)
                }
            }
            val valueToSum = predictedLTV

            Timber.d("Facebook purchase: sku=$sku, value=$valueToSum, parameters=$parameters")

            // Each call gets its own copy of the bundle, so the two events never share one Bundle
            // instance.
            analytics.logEvent(
                FacebookEvent.StartTrial.event,
                valueToSum,
                Bundle(parameters),
            )
            // BigDecimal.valueOf goes through the Double's string form, so 12.5 becomes exactly
            // 12.5.
            analytics.logPurchase(
                BigDecimal.valueOf(valueToSum),
                currency,
                Bundle(parameters),
            )
            if (eventId != null) {
                // Remember the event ids that were already sent
                val preferences = storageDataSource.prefs
                // Adding with + builds a new set instead of changing the returned one, and a
                // repeated id leaves the stored set as it was.
                val sentEventIds = preferences.getStringSet("facebook_purchase_sent_event_ids", emptySet()) ?: emptySet()
                preferences.edit().putStringSet("facebook_purchase_sent_event_ids", sentEventIds + eventId).apply()
            }
            analytics.flush()
            Timber.d("Facebook purchase: flushed, event_id=$eventId")
        } finally {
            // Runs even when the sync, the prediction or the logging throws.
            if (eventId != null) {
                synchronized(pendingEventIds) {
                    pendingEventIds.remove(eventId)
                }
            }
        }
    }

    private suspend fun fetchPredictedLtv(sku: String, subscriptionType: String): Double {
        Timber.d("Facebook purchase: LTV request sku=$sku, subscriptionType=$subscriptionType")
        val result = runCatching {
            firebaseFunctions.ltvPredictionCalls.predictLtv(sku, subscriptionType)
        }
        // runCatching also catches coroutine cancellation, and rethrowing it stops a cancelled
        // call from logging events with a zero value.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val ltv = result.onFailure {
            Timber.w(it, "predict_getPredictedLtvByParams failed")
        }.getOrNull() ?: 0.0
        return ltv
    }

    /**
     * Uploads the onboarding answers before the LTV prediction, unless they are already synced.
     * Waits at most [syncTimeout]; a sync that takes longer keeps running in [scope].
     */
    private suspend fun syncOnboarding() {
        // Once this flag is true, no upload job is launched.
        if (storageDataSource.prefs.getBoolean("onboardingSynced", false)) return
        Timber.d("Facebook purchase: onboarding sync started")
        val startedAt = System.currentTimeMillis()
        // The job runs in the injected scope rather than the caller's, so a timeout here or a
        // cancelled invoke leaves the upload running.
        val job = scope.launch {
            onboardingSync.syncOnboarding()
            val durationMs = System.currentTimeMillis() - startedAt
            Timber.d("Facebook purchase: onboarding sync finished in $durationMs ms, synced=${storageDataSource.prefs.getBoolean("onboardingSynced", false)}")
        }
        // A null result means the limit passed, and only the join is abandoned.
        if (withTimeoutOrNull(syncTimeout) { job.join() } == null) {
            val elapsedMs = System.currentTimeMillis() - startedAt
            Timber.d("Facebook purchase: onboarding sync still running after $elapsedMs ms, not waiting any longer")
        }
    }

    private companion object {
        val usdCurrency: Currency = Currency.getInstance("USD")
        val syncTimeout = 5.seconds
    }
}
