/*
 * Wraps a Play Billing client so the rest of the app can see whether the user owns purchases, look
 * up product details, start a purchase and read a subscription expiry stored in Firestore. The
 * client is built and connected at construction. The setup listener refreshes the hasPurchases
 * flow and syncs Qonversion history, while a disconnect schedules a rebuild of the client. The
 * Mutex and isConnecting flag together keep overlapping connect calls from starting a second
 * connection. Product lookups and the billing flow go through the same billingClient field, so
 * they use whichever client the most recent rebuild installed.
 */
package app.data.repository

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import billing.PurchaseAdapter
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbf
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.qonversion.android.sdk.Qonversion
import app.auth.UpdateQonversionUserProperties
import app.common2.GetFromServerWithRetriesCoroutine
import glide.GlideUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.Date
import logging.ErrorLogger
import products.SubscriptionParams
import app.data.repository.UserState

/**
 * Construction has side effects: init builds the client and calls connect at once.
 */
class SubscriptionsRepository(
    private val context: Context,
    private val firestore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    val updateQonversionUserProperties: UpdateQonversionUserProperties
) {

    companion object {
        /**
         * Any exception from h() on the old client is ignored so a replacement is always
         * installed. The new client gets the same purchasesUpdatedListener, so purchase updates
         * keep reaching PurchaseAdapter. It does not connect; the next connect call does.
         */
        private fun recreateBillingClient(instance: SubscriptionsRepository) {
            try {
                instance.billingClient.h()
            } catch (e: Exception) {
            }

            instance.billingClient = rg.c_2
                .a_2(instance.context)
                .apply {
                    c = instance.purchasesUpdatedListener
                    a = rg.l_2(false)
                }
                .a()
        }

        /**
         * A Timestamp with seconds 1_700_000_000 and nanoseconds 500_000_000 gives
         * 1_700_000_000_500 ms.
         */
        private fun toDate(value: Any?): Date? = when (value) {
            null -> null
            is Timestamp -> Date(value.seconds * 1000L + value.nanoseconds / 1_000_000L) // seconds + nanos
            is Number -> { // Double/Long/Int -> epoch millis
                val l = value.toLong()
                // small values are taken as epoch seconds
                val asEpochSeconds = if (l <= 100_000_000_000L) l * 1_000L else l
                Date(asEpochSeconds)
            }
            else -> {
                // Unknown types are logged and treated like a missing field.
                ErrorLogger.error("Unexpected subscriptionActiveTill type: ${value::class.java.name} ($value)")
                null
            }
        }
    }

    /**
     * Makes the isConnecting check and set in connect happen as one step.
     */
    val mutex = Mutex()
    var purchaseCallback: ((BillingResult, List<Purchase>?) -> Unit)? = null
    /**
     * Set in connect. Cleared by either listener callback or when g() throws, so a later connect
     * can try again.
     */
    var isConnecting = false
    val purchasesUpdatedListener = PurchaseAdapter(this)
    lateinit var billingClient: rg.e_2

    private val _hasPurchases = MutableStateFlow(false)
    /**
     * Written only by refreshHasPurchases. It stays false until a query succeeds.
     */
    val hasPurchasesState: StateFlow<Boolean> = _hasPurchases

    init {
        billingClient = rg.c_2
            .a_2(context)
            .apply {
                c = purchasesUpdatedListener
                a = rg.l_2(false)
            }
            .a()
        connect()
    }

    /**
     * Does nothing unless GlideUtils.count is positive. The cheap c() check skips the coroutine
     * entirely, and the work runs on the main dispatcher.
     */
    fun connect() {
        if (GlideUtils.count > 0) {
            if (billingClient.c()) return
            GlobalScope.launch(Dispatchers.Main) {
                mutex.withLock {
                    // Checked again under the lock because two callers can both pass the outer c()
                    // check before either launches.
                    if (isConnecting || billingClient.c()) return@launch
                    isConnecting = true

                    try {
                        billingClient.g(BillingListener())
                    } catch (e: IllegalStateException) {
                        isConnecting = false
                        ErrorLogger.warnWithCause(
                            e,
                            "BillingClient already running or stopped incorrectly"
                        )
                        // A client that rejects g() is replaced, but this path does not reconnect.
                        recreateBillingClient(this@SubscriptionsRepository)
                    }
                }
            }
        }
    }

    private inner class BillingListener : rg.h_2 {

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            isConnecting = false

            if (billingResult.responseCode == 0) {
                // The callback is not suspending, so the suspend refresh runs in GlobalScope,
                // followed by the Qonversion history sync.
                GlobalScope.launch {
                    refreshHasPurchases()
                    Qonversion.getSharedInstance().syncHistoricalData()
                }
            } else {
                ErrorLogger.warn("Billing setup failed: ${billingResult.debugMessage}")
            }
        }

        override fun onBillingServiceDisconnected() {
            isConnecting = false
            ErrorLogger.warn("Billing service disconnected. Recreating client in 3s...")

            // Rebuilds after 3000 ms on the main looper. The rebuilt client stays unconnected
            // until connect is called again.
            Handler(Looper.getMainLooper())
                .postDelayed({ recreateBillingClient(this@SubscriptionsRepository) }, 3_000L)
        }
    }

    /**
     * If the state read under client.a is 0 or 3, it calls connect and returns. If it is 1, it
     * just returns. Either way the flow keeps its old value. For any other state, it queries
     * "inapp" and then "subs" one after the other, keeping only PURCHASED items. One pending
     * subscription and nothing else yields false.
     */
    suspend fun refreshHasPurchases() {

        val client = billingClient
        val state = synchronized(client.a) { client.b }
        when (state) {
            // disconnected
            0 -> {
                connect()
                return
            }
            // connecting
            1 -> {
                return
            }
            // closed
            3 -> {
                connect()
                return
            }
        }

        val inAppParams = rg.u_2.a_2().apply { a = "inapp" }.a()
        val inAppResult = CompletableDeferred<rg.q_2>()
        // The CompletableDeferred is given to the listener object and awaited, which suspends
        // until the query completes.
        billingClient.f(inAppParams, rg.g_2().apply { a = inAppResult })
        val inAppPurchases = inAppResult.await()
            .b.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

        val subsParams = rg.u_2.a_2().apply { a = "subs" }.a()
        val subsResult = CompletableDeferred<rg.q_2>()
        billingClient.f(subsParams, rg.g_2().apply { a = subsResult })
        val subscriptions = subsResult.await()
            .b.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

        val hasPurchases = inAppPurchases.isNotEmpty() || subscriptions.isNotEmpty()

        _hasPurchases.value = hasPurchases
    }

    /**
     * Returns NoUser without any network call when nobody is signed in. A document with no
     * subscriptionActiveTill field gives Loaded(null). The whole server read is bounded to 15000
     * ms, and a null snapshot counts as failure.
     */
    suspend fun fetchCloudSubscriptionActiveTill(): UserState {
        val user = firebaseAuth.currentUser ?: return UserState.NoUser
        return try {
            val documentRef = firestore.document("users/${user.uid}")
            val snapshot = withTimeout(15000L) {
                GetFromServerWithRetriesCoroutine(2, documentRef)
            } ?: throw IllegalStateException("Failed to get document from server")

            val raw = snapshot.get("subscriptionActiveTill")
            val date = toDate(raw)

            UserState.Loaded(date)

        } catch (error: Exception) {
            // If the caller was cancelled, this rethrows the cancellation instead of wrapping it.
            // A withTimeout expiry, where the caller is still active, is wrapped in the
            // RuntimeException.
            currentCoroutineContext().ensureActive()
            throw RuntimeException("Cant get CloudSubscriptionActiveTill from server", error)
        }
    }

    /**
     * Each id is queried twice, once as "subs" and once as "inapp". For example, ["a","b"] makes
     * two params of each kind. Each coroutineScope returns only after its async finishes, so the
     * in-app job starts after the subscription job ends. Subscription results come first in the
     * list, and any failure is reported and yields an empty list.
     */
    suspend fun fetchProductDetails(productIdList: ArrayList<String>): List<rg.m_2> {
        return try {
            val subsParams = productIdList.map { productId ->
                rg.s_2.b_2.a_2()
                    .apply {
                        a = productId
                        b = "subs"
                    }
                    .a()
            }
            val inappParams = productIdList.map { productId ->
                rg.s_2.b_2.a_2()
                    .apply {
                        a = productId
                        b = "inapp"
                    }
                    .a()
            }
            val deferredSubs = coroutineScope {
                async { SubscriptionDetailsJob(this@coroutineScope, this@SubscriptionsRepository, subsParams).await() }
            }
            val deferredInapp = coroutineScope {
                async { ProductDetailsJob(this@coroutineScope, this@SubscriptionsRepository, inappParams).await() }
            }
            deferredSubs.await() + deferredInapp.await()
        } catch (e: Exception) {
            ErrorLogger.report(Exception("Failed to fetch product details from store", e))
            emptyList()
        }
    }

    suspend fun launchBillingFlow2(
        activity: Activity,
        params: SubscriptionParams
    ): BillingResult {
        ErrorLogger.info("SubscriptionsRepository: updating Qonversion user properties before launching billing flow")
        // The Qonversion user properties are updated before any billing parameters are built.
        val currentUser = updateQonversionUserProperties.firebaseAuth.currentUser
        currentUser?.let { user ->
            updateQonversionUserProperties.updateWithRetries(user)
        }

        val pd = params.productDetails
        val paramsBuilder = rg.i_2.b_2.a_2()
        paramsBuilder.a = pd
        pd.a()?.d?.let { paramsBuilder.b = it }

        if (pd.d == "subs") {

            // For subscriptions, the first offer's token overwrites the value set from pd.a(). An
            // empty token makes require throw IllegalArgumentException.
            val offerToken = pd.j?.firstOrNull()?.c!!

            require(!TextUtils.isEmpty(offerToken)) { "offerToken can not be empty" }
            paramsBuilder.b = offerToken
        }

        zzbf.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
        val listParams = arrayListOf(rg.i_2.b_2(paramsBuilder))
        val flowParams = rg.i_2.a_2()
            .apply {
                b = rg.i_2.c_2.a_2().apply {
                    c = 0
                    b = true
                }
                a = ArrayList(listParams)
            }
            .a()

        // The BillingResult is returned as is. Purchase outcomes arrive later through
        // purchasesUpdatedListener.
        val result = billingClient.d(activity, flowParams)
        return result
    }
}
