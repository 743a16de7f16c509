/*
 * Runs QuasaVia checkouts for product offers and tracks each purchase attempt until it has an
 * outcome. purchase passes launchCloudPayment to the subscriptions repository as the launcher.
 * That method writes the attempt to preferences before opening the payment sheet. The result comes
 * back later through handleResult, which takes the matching attempt out of cloudPending, keeps its
 * outcome, and logs or stores it. The init restore, handleResult and launchCloudPayment all use
 * cloudPending and the persisted "pending_cloud_payment" entry, and each change ends in
 * publishState, which wakes the observe flows.
 */
package app.billing

import app.brarivel.R
import app.brarivel.common.billingPeriod
import app.brarivel.common.formattedPrice
import app.brarivel.common.freeTrialPhase
import app.brarivel.common.priceMicros
import app.brarivel.data.model.PendingPlayPurchase
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import facebook.purchase.LogFacebookPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import ru.quasavia.sdk.models.Transaction
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaInstant
import logging.Logger
import org.json.JSONObject
import app.products.ProductOffer
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.configuration.PaymentData
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import subscription.interactors.QuasaViaPurchaseFlow
import subscription.interactors.SubscriptionPriceHelper

/**
 * App-scoped billing and purchase-attempt tracking.
 *
 * Launches QuasaVia checkouts, records the outcome of each attempt through [handleResult] and
 * publishes whether a purchase is still pending. A pending QuasaVia purchase is persisted so it
 * can be restored after process death.
 */
class PurchaseService(
    val scope: CoroutineScope,
    private val subscriptions: SubscriptionsRepository,
    val quasaViaFlow: QuasaViaPurchaseFlow,
    private val host: ActivityHolder,
    val storage: StorageDataSource,
    val metrics: AnalyticsTracker,
    val facebook: LogFacebookPurchase,
    private val router: PurchaseAnalytics,
    private val pendingPurchases: PendingPurchaseHandler,
) {
    /** The in-flight and restored purchase attempts, plus the outcomes of recently finished ones. */
    val cloudPending = ProductCache()
    /**
     * Its value means nothing by itself. It only grows so that flows in observe map again and
     * re-read the current result.
     */
    private val refreshCounter = MutableStateFlow(0)
    /**
     * True only while cloudPending.current is set. A restored attempt alone leaves it false.
     */
    val hasPending = MutableStateFlow(false)

    init {
        // Recover a QuasaVia purchase left in flight by a process death.
        var pending: PurchaseAttempt? = null
        // This is the JSON written by launchCloudPayment just before a sheet is launched. A null
        // means no attempt was left behind.
        val json = storage.prefs.getString("pending_cloud_payment", null)
        if (json != null) {
            // A missing required key or malformed JSON throws here. productSetId is optional: if
            // the key is absent, takeIf turns it into null.
            try {
                val obj = JSONObject(json)
                pending = PurchaseAttempt(
                    attemptId = obj.getString("id"),
                    productId = obj.getString("productId"),
                    productSetId = obj.optString("productSetId").takeIf { obj.has("productSetId") },
                    sku = obj.getString("sku"),
                    quasaVia = true,
                    startedAtMs = obj.getLong("startedAt"),
                )
            } catch (e: Exception) {
                // The catch clears the stored entry and leaves pending null, so the age check
                // below is skipped.
                Logger.warn(e, "Unreadable pending QuasaVia purchase dropped")
                storage.clearPendingCloudPayment()
            }
            if (pending != null) {
                val productId = pending.productId
                // The age is measured from startedAtMs to the device clock now. For example, an
                // attempt started 30 minutes ago has an age of 1,800,000 ms, which is under the
                // 3,600,000 ms limit, so it is restored.
                val ageMs = System.currentTimeMillis() - pending.startedAtMs
                if (ageMs > 60 * 60_000L) {
                    // Abandoned over an hour ago: drop it.
                    Logger.log("Stale QuasaVia purchase dropped: $productId")
                    storage.clearPendingCloudPayment()
                } else {
                    cloudPending.previous = pending
                    Logger.log("Pending QuasaVia purchase restored: $productId")
                    // Only restored is set, so hasPending stays false. The counter still rises for
                    // any observers.
                    publishState()
                }
            }
        }
    }

    /**
     * The call suspends until the repository's flow emits its first PurchaseOutcome. Intermediate
     * non-outcome results are skipped by filterIsInstance.
     */
    suspend fun purchase(product: ProductOffer): PurchaseResult.PurchaseOutcome =
        subscriptions.purchase(product) { host.activityRef?.get() ?: throw IllegalStateException("no started activity") }
            .flowOn(Dispatchers.Main.immediate)
            .filterIsInstance<PurchaseResult.PurchaseOutcome>()
            .first()

    /** Hands a QuasaVia checkout's [transaction] to the pending attempt. */
    fun launchTransaction(transaction: Transaction) {
        scope.launch(Dispatchers.Main.immediate) { PurchaseResultCoroutine(this@PurchaseService, transaction).run() }
    }

    /** Runs [attempt] for [product]: the QuasaVia sheet or Play Billing, as the attempt says. */
    suspend fun purchase(product: ProductOffer, attempt: PurchaseAttempt) =
        PurchaseStartCoroutine(attempt, this, product).run()

    /**
     * Completes the attempt with [transactionId] using [purchaseOutcome]. A second call for the same id
     * finds nothing pending and does nothing.
     */
    fun handleResult(transactionId: String, purchaseOutcome: PurchaseResult.PurchaseOutcome) {
        // Only the attempt with this id is taken; its outcome is kept for the eight most recent ids.
        val pending: PurchaseAttempt = when (transactionId) {
            // The current attempt is checked before the restored one. The matched slot is emptied,
            // so a repeated id falls through to null and returns early.
            cloudPending.current?.attemptId -> cloudPending.current.also { cloudPending.current = null }
            cloudPending.previous?.attemptId -> cloudPending.previous.also { cloudPending.previous = null }
            else -> null
        }?.also {
            // Outcomes are keyed by the transaction id. A repeated id overwrites its own entry.
            val outcomes = cloudPending.entries
            outcomes[transactionId] = purchaseOutcome
            // Entries are removed from the front of the map's key order until at most eight
            // remain.
            while (outcomes.size > 8) {
                outcomes.remove(outcomes.keys.first())
            }
        }
            ?: return


        // The persisted record is cleared for every outcome, so a later process start does not
        // restore an attempt that is already finished.
        if (pending.quasaVia) storage.clearPendingCloudPayment()

        when (purchaseOutcome) {
            is PurchaseResult.Completed -> {
                // This logs the transaction id carried by the outcome, together with the attempt's
                // productSetId and sku.
                router.logPurchase(
                    productSetId = pending.productSetId,
                    sku = pending.sku,
                    transactionId = purchaseOutcome.transactionId
                )
            }

            // A deferred purchase is remembered by its purchase token.
            is PurchaseResult.Deferred -> {
                val purchase = PendingPlayPurchase(pending.productSetId, pending.sku)
                val store = pendingPurchases.store
                // Locking on the store object makes the read and the write one step for every
                // caller that locks the same store.
                synchronized(store) {
                    store.write(store.read() + (purchaseOutcome.purchaseToken to purchase))
                }
            }
            // These outcomes only free the pending slot and keep the outcome for observe.
            PurchaseResult.Cancelled, PurchaseResult.Failed -> Unit
        }
        // hasPending is recomputed here and observers re-read, so an observe flow for this id can
        // now end with its outcome.
        publishState()
    }

    /**
     * Starts the gateway payment sheet. Returns null once it is launched (completion arrives via
     * [handleResult]); returns [PurchaseResult.Failed] when it could not be presented.
     */
    internal fun launchCloudPayment(product: ProductOffer, attempt: PurchaseAttempt): PurchaseResult.Failed? {
        val publicId = "<QUASAVIA_PUBLIC_ID>"

        val purchaseHelper = quasaViaFlow.priceHelper
        // A signed-in user is required: !! throws a NullPointerException if none exists. Their
        // email becomes the payment accountId.
        val currentUser = purchaseHelper.userRepository.auth.currentUser!!
        val format = purchaseHelper.priceFormat
        val localPrice = format.format(SubscriptionPriceHelper.getPriceAmount(product))
        val currency = product.details.formattedPrice
        val description = purchaseHelper.context.getString(R.string.app_name)
        val currencyCode = product.details.formattedPrice

        // Converts the store's micro-units to whole units. For example, 4,990,000 micros becomes
        // 4.99. This value is used only for the recurrent amounts.
        val price = product.details.priceMicros / 1_000_000.0
        val priceAmount: Double = SubscriptionPriceHelper.getPriceAmount(product)
        val freeTrialPeriod = try {
            // A missing trial phase gives null with no error. A billing period string that cannot
            // be parsed is logged and also treated as no trial.
            product.details.freeTrialPhase?.billingPeriod?.let { period -> DateTimePeriod.parse(period) }
        } catch (e: Exception) {
            Logger.error(e, "Failed to parse free trial period")
            null
        }

        // With a free trial, the recurrent schedule starts when the trial ends.
        val trialEnd = freeTrialPeriod?.let { period ->
            Clock.System.now().plus(period, TimeZone.UTC)
        }

        // An unparseable period becomes an all-zero DateTimePeriod, which reaches the final
        // fallback below.
        val billingPeriod = try {
            DateTimePeriod.parse(product.details.billingPeriod)
        } catch (e: Exception) {
            DateTimePeriod()
        }

        val interval = billingPeriod.years
        val actualPeriod: Int
        val actualInterval: String

        // Years take priority over months and days. Any positive years value gives 12 "Month". P3M
        // gives 3 "Month", P7D gives 7 "Day", and all zeros gives 1 "Month".
        if (interval > 0) {
            actualPeriod = 12
            actualInterval = "Month"
        } else if (billingPeriod.months > 0) {
            actualPeriod = billingPeriod.months
            actualInterval = "Month"
        } else if (billingPeriod.days > 0) {
            actualPeriod = billingPeriod.days
            actualInterval = "Day"
        } else {
            actualPeriod = 1
            actualInterval = "Month" // fallback
        }

        // priceAmount feeds the one-off receipt and the sheet amount. The micros-based price feeds
        // only the recurrent schedule.
        val formattedLocalPrice = format.format(priceAmount)
        val formattedPrice: String = format.format(price)
        val productId = product.id

        val receipt = mapOf("electronic" to formattedLocalPrice)

        // The numeric "method" and "taxationSystem" values are passed as they are in both
        // receipts.
        val quasaVia = mutableMapOf<String, Any>().apply {
            put(
                "customerReceipt",
                mapOf(
                    "items" to listOf(
                        mapOf(
                            "label" to purchaseHelper.context.getString(R.string.app_name),
                            "price" to formattedLocalPrice,
                            "quantity" to 1,
                            "amount" to formattedLocalPrice,
                            "method" to 4,
                        )
                    ),
                    "taxationSystem" to 2,
                    "amounts" to receipt,
                ),
            )
            // Subscriptions also get a recurrent schedule.
            if (product.skuType == ProductOffer.SkuType.Subscription) {
                // The amounts here use formattedPrice from micros, not the local amount used in
                // the first receipt.
                val recurrent = mutableMapOf<String, Any>(
                    "interval" to actualInterval,
                    "period" to actualPeriod,
                    "amount" to formattedPrice,
                    "currency" to currencyCode,
                    "customerReceipt" to mapOf(
                        "items" to listOf(
                            mapOf(
                                "label" to purchaseHelper.context.getString(R.string.app_name),
                                "price" to formattedPrice,
                                "quantity" to 1,
                                "amount" to formattedPrice,
                                "method" to 4,
                            )
                        ),
                        "taxationSystem" to 2,
                        "amounts" to mapOf("electronic" to formattedPrice),
                    ),
                )
                // The trial end is formatted as a UTC timestamp with milliseconds and a literal Z.
                // Without a trial, no startDate key is sent.
                if (trialEnd != null) {
                    // Anchor the first recurrent charge to the free-trial end.
                    val startDateFormatter =
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            .withZone(ZoneOffset.UTC)
                    recurrent["startDate"] = startDateFormatter.format(trialEnd.toJavaInstant())
                }
                put("recurrent", recurrent)
            }
        }
        // This map is wrapped under "JsonData" and serialized with gson into one string.
        // PaymentData passes receipt and recurrent as null, so both travel only inside jsonData.
        val data = hashMapOf<String, Any>(
            "productId" to productId,
            "platform" to ANALYTICS_PLATFORM,
            "mixpanelDistinctId" to purchaseHelper.metrics.mixpanel.distinctId,
            "quasaVia" to quasaVia,
        )
        val paymentInfo = hashMapOf<String, Any>("JsonData" to data)

        val jsonData = purchaseHelper.gson.toJson(paymentInfo)

        val paymentData = PaymentData(
            amount = localPrice,
            currency = currency,
            description = description,
            accountId = currentUser.email,
            receipt = null,
            recurrent = null,
            jsonData = jsonData,
        )
        // The catalog's offers carry no dual-message flag: single-message payment.
        val config = PaymentConfiguration(
            publicId = publicId,
            paymentData = paymentData,
            requireEmail = false,
            useDualMessagePayment = false,
        )

        // Persisted before launching the sheet so the attempt survives process death.
        val attemptJson = JSONObject()
            .put("id", attempt.attemptId)
            .put("productId", attempt.productId)
            .put("productSetId", attempt.productSetId)
            .put("sku", attempt.sku)
            .put("startedAt", attempt.startedAtMs)
            .toString()
        // commit writes the record synchronously, so it is on disk before the sheet opens. A
        // process death during checkout can then be recovered in init.
        val editor = storage.prefs.edit()
        editor.putString("pending_cloud_payment", attemptJson)
        editor.commit()
        val callback = host.resultCallback
        val activity = host.activityRef?.get()
        // Launching needs both a result callback and a live activity. Otherwise the record just
        // written is removed and Failed is returned, so no stale attempt is restored.
        val launched = callback != null && activity != null
        return if (launched) {
            callback.launch(config)
            null
        } else {
            storage.clearPendingCloudPayment()
            Logger.warn(IllegalStateException("no started activity"), "QuasaVia not launched: no started activity")
            PurchaseResult.Failed
        }
    }

    /**
     * Observes [attemptId] until the attempt has an outcome. An unknown attempt yields
     * [PurchaseResult.Cancelled].
     */
    fun observe(attemptId: String): Flow<PurchaseResult> {
        // An id that resultFor does not know gives a single Cancelled, and the flow then
        // completes.
        if (cloudPending.findEntry(attemptId) == null) {
            return flowOf(PurchaseResult.Cancelled)
        }
        // Each counter change maps to the attempt's latest result. distinctUntilChanged drops
        // repeats, and transformWhile emits the first PurchaseOutcome and then stops.
        return refreshCounter
            .map { cloudPending.findEntry(attemptId) ?: PurchaseResult.Cancelled }
            .distinctUntilChanged()
            .transformWhile { result ->
                emit(result)
                result !is PurchaseResult.PurchaseOutcome
            }
            .flowOn(Dispatchers.Main.immediate)
    }

    /**
     * Call this after every change to cloudPending so that hasPending and the observe flows stay
     * in step with it.
     */
    fun publishState() {
        hasPending.value = cloudPending.current != null
        refreshCounter.value++
    }

    companion object {
        /**
         * Sent as the "platform" field in the payment JSON data.
         */
        private const val ANALYTICS_PLATFORM: String = "app.brarivel"
    }
}
