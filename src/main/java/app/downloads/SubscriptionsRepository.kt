package app.downloads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.auth.QonversionUidProvider
import app.auth.UpdateQonversionUserProperties
import app.billing.AttemptTracker
import app.billing.BillingClientWrapper
import app.billing.BillingFailure
import app.billing.isPurchasedWithToken
import app.billing.PendingPurchaseHandler
import app.billing.ProductQueryResult
import app.billing.PurchaseResult
import app.content.strapi.StorageDataSource
import app.products.ProductOffer
import app.data.repository.UserState
import facebook.purchase.PaymentProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Date
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class SubscriptionsRepository(
    context: Context,
    private val firestore: FirebaseFirestore,
    val firebaseAuth: FirebaseAuth,
    val updateQonversionUserProperties: UpdateQonversionUserProperties,
    private val getQonversionUid: QonversionUidProvider,
    private val applicationScope: CoroutineScope,
    val billingConnection: BillingClientWrapper,
    private val pendingPurchases: PendingPurchaseHandler,
    storageDataSource: StorageDataSource,
) {

    /**
     * Flipped on the first refreshAfterConnect, so historical data is synced to Qonversion at most
     * once per repository instance.
     */
    private val qonversionSynced = AtomicBoolean(false)
    /**
     * Lets only one queryPurchases run through refreshPurchases at a time.
     */
    val syncMutex = Mutex()
    /**
     * Written only by updateLinkedIds: true while any recorded purchase exists in
     * purchasesByProduct.
     */
    private val hasPurchasesState = MutableStateFlow(false)
    val hasPurchases: StateFlow<Boolean> = hasPurchasesState
    /**
     * Holds the in-flight purchase attempt; tokens are claimed through the storage data source,
     * and a token claimed once is not treated as new again.
     */
    val purchaseTracker =
        AttemptTracker { token ->
            storageDataSource.claimPlayPurchaseToken(token)
        }

    /**
     * Keyed by product type (INAPP or SUBS); the update collector appends to it and queryPurchases
     * replaces whole entries.
     */
    val purchasesByProduct = mutableMapOf<String, List<Purchase>>()
    /**
     * In-memory only, so a token acknowledged in this process is not sent again even before a
     * re-query reports it as acknowledged.
     */
    private val acknowledgedTokens = mutableSetOf<String>()

    /**
     * Read by linkQonversionIds from applicationScope coroutines while updateLinkedIds replaces
     * it, hence the volatile whole-set swap.
     */
    @Volatile
    var knownQonversionIds = setOf<String>()

    /**
     * The (Firebase uid, ids) pair last written or being written to Firestore; null means nothing
     * written yet or the last write failed.
     */
    private val lastLinkedUser = AtomicReference<Pair<String, Set<String>>?>(null)

    init {
        applicationScope.launch(Dispatchers.Main) {
            billingConnection.purchaseUpdates
                .collect { update ->
                    val result = update.result
                    // A null list counts as empty, so an OK response with no purchases takes the
                    // else branch and fails a done attempt.
                    val purchases = update.purchases ?: emptyList()

                    val verifiedPurchases = ArrayList<Purchase>()
                    if (result.responseCode == BillingResponseCode.OK && purchases.isNotEmpty()) {
                        for (purchase in purchases) {
                            val products = purchase.products
                            val purchaseToken = purchase.purchaseToken
                            val purchaseState = purchase.purchaseState
                            val orderId = purchase.orderId
                            // Kept non-null only while this purchase is verified for the attempt;
                            // setting it to null routes the purchase to pendingPurchases instead.
                            var attempt = purchaseTracker.currentAttempt
                            // Claiming the token tells whether this purchase has been seen before.
                            val isNewToken =
                                purchaseToken.isNotEmpty() && purchaseTracker.claimToken(purchaseToken)
                            // A purchase belongs to the attempt only once its billing flow was
                            // launched (isDone) and its products include the attempt's productId.
                            if (attempt != null && attempt.isDone && products.contains(attempt.productId)) {
                                // No token means nothing can be verified, so whichever attempt is
                                // current and done is failed.
                                if (purchaseToken.isEmpty()) {
                                    val current = purchaseTracker.currentAttempt
                                    if (current != null && current.isDone) {
                                        current.results.trySend(PurchaseResult.Failed)
                                        purchaseTracker.finishAttempt(current)
                                    }
                                    attempt = null
                                } else if (isNewToken) {
                                    val results = attempt.results
                                    // A completed purchase stays attached to the attempt, so below
                                    // it is recorded and acknowledged; a missing orderId is
                                    // reported as an empty string.
                                    if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                                        results.trySend(PurchaseResult.Completed(PaymentProvider.GooglePlay(orderId ?: "")))
                                        purchaseTracker.finishAttempt(attempt)
                                    } else {
                                        // Pending and other states still end the attempt, but the
                                        // purchase itself goes to pendingPurchases rather than
                                        // being recorded.
                                        if (purchaseState == Purchase.PurchaseState.PENDING) {
                                            results.trySend(PurchaseResult.Deferred(purchaseToken))
                                        } else {
                                            results.trySend(PurchaseResult.Failed)
                                        }
                                        purchaseTracker.finishAttempt(attempt)
                                        attempt = null
                                    }
                                } else {
                                    // The token was already claimed, so the attempt gets no second
                                    // result and the purchase is handled as pending.
                                    attempt = null
                                }
                            } else {
                                attempt = null
                            }

                            // Only newly claimed, PURCHASED purchases of the current attempt get
                            // here.
                            if (attempt != null) {
                                val existing = purchasesByProduct[attempt.productType] ?: emptyList()
                                // Deduplicates by token so a repeated update does not add the same
                                // purchase twice.
                                if (existing.none { it.purchaseToken == purchase.purchaseToken }) {
                                    purchasesByProduct[attempt.productType] = existing + purchase
                                }
                                updateLinkedIds()
                                verifiedPurchases.add(purchase)
                            } else {
                                pendingPurchases.onPurchase(purchase)
                            }
                        }
                    } else {
                        // Errors and empty OK updates end a launched attempt: a user cancel
                        // becomes Canceled, anything else Failed.
                        val attempt = purchaseTracker.currentAttempt
                        if (attempt != null && attempt.isDone) {
                            attempt.results.trySend(
                                if (result.responseCode == BillingResponseCode.USER_CANCELED) {
                                    PurchaseResult.Cancelled
                                } else {
                                    PurchaseResult.Failed
                                },
                            )
                            purchaseTracker.finishAttempt(attempt)
                        }
                    }

                    // Acknowledging in a separate coroutine keeps this collector from waiting on
                    // network calls; verifiedPurchases is a fresh list per update, so the launch
                    // owns it.
                    applicationScope.launch(Dispatchers.Main) {
                        verifiedPurchases.forEach { acknowledgePurchase(it) }
                    }
                }
        }

        // Conflation keeps only the latest event while a refresh runs, so a burst of connects
        // causes at most one extra refresh.
        applicationScope.launch {
            billingConnection.connectionEvents
                .conflate()
                .collect {
                    refreshAfterConnect()
                }
        }
    }

    /** One Play purchase of [offer], launched from the activity that [activity] gives: its progress, then its outcome. */
    fun purchase(offer: ProductOffer, activity: () -> Activity): Flow<PurchaseResult> =
        flow { PlayPurchaseCoroutine(this@SubscriptionsRepository, offer, activity).invoke(this) }

    suspend fun launchBillingFlow2(
        getActivity: () -> Activity,
        productOffer: ProductOffer,
        attempt: AttemptTracker.Attempt,
    ): BillingResult {
        Timber.d("SubscriptionsRepository: updating Qonversion user properties before launching billing flow")
        // Suspends until the Qonversion user properties update finishes, so it precedes the
        // billing flow.
        firebaseAuth.currentUser?.let {
            updateQonversionUserProperties.updateWithRetry(it)
        }
        val productDetailsParamsList =
            listOf(
                ProductDetailsParams
                    .newBuilder()
                    .apply {
                        setProductDetails(productOffer.details)
                        if (productOffer.details.productType == BillingClient.ProductType.SUBS) {
                            val offerToken =
                                productOffer.details.subscriptionOfferDetails?.firstOrNull()!!.offerToken
                            if (!TextUtils.isEmpty(offerToken)) {
                                setOfferToken(offerToken)
                            } else {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                        }
                    }.build(),
            )

        val uid: String? = getQonversionUid.cachedUid
        // Start fetching the uid in the background so later purchases can carry it.
        if (uid == null) {
            if (getQonversionUid.cachedUid == null) {
                applicationScope.launch { getQonversionUid.getOrFetchUid(null) }
            }
        }
        val billingFlowParamsBuilder =
            BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        if (uid != null) {
            billingFlowParamsBuilder.setObfuscatedAccountId(uid)
        }

        val billingFlowParams = billingFlowParamsBuilder.build()
        // Connects on demand; on failure the attempt stays not done, so later updates cannot be
        // matched to it.
        val result = billingConnection.connectionState.connect()

        if (result.responseCode != BillingResponseCode.OK) {
            return result
        }

        // Set only after a good connection and right before launching, which lets the update
        // collector match results to this attempt.
        attempt.isDone = true
        return billingConnection.billingClient.launchBillingFlow(getActivity(), billingFlowParams)
    }

    /**
     * Merges the ids into users/{uid} with arrayUnion, so ids are only added and never removed.
     * With a previous pair of (u1, {a}) and a current pair of (u1, {a, b}), a and b are written;
     * calling again with (u1, {a, b}) returns early. Failures are rethrown after clearing the
     * pair.
     */
    suspend fun linkQonversionIds() {
        val user = firebaseAuth.currentUser ?: return
        val uid = user.uid ?: return
        val ids = knownQonversionIds

        val current = uid to ids
        val previous = lastLinkedUser.get()
        // Skip if ids are empty or the same data has already been written.
        if (ids.isEmpty() || previous == current) return

        // Only the coroutine that wins the swap writes this (uid, ids) pair.
        while (true) {
            if (lastLinkedUser.compareAndSet(previous, current)) break
            // Another caller changed the pair since it was read; leave that write to it.
            if (lastLinkedUser.get() != previous) return
        }

        try {
            firestore
                .document("users/$uid")
                .set(mapOf("qonversionIds" to FieldValue.arrayUnion(*ids.toTypedArray())), SetOptions.merge())
                .await()
        } catch (e: Exception) {
            // Reset so the next call with the same data retries the write.
            lastLinkedUser.compareAndSet(current, null)
            throw e
        }
        Timber.d("SubscriptionsRepository: linked purchase Qonversion IDs $ids to user=$uid")
    }

    /**
     * Refresh errors are only logged so the one-time Qonversion sync still runs; cancellation is
     * rethrown so the coroutine can stop.
     */
    private suspend fun refreshAfterConnect() {
        try {
            refreshPurchases()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "SubscriptionsRepository: refresh after billing connect failed")
        }
        if (qonversionSynced.compareAndSet(false, true)) {
            Qonversion.shared.syncHistoricalData()
        }
    }

    /**
     * A caller that loses tryLock waits for the running refresh and returns without querying
     * itself, relying on that refresh's result.
     */
    suspend fun refreshPurchases() {
        if (syncMutex.tryLock()) {
            try {
                withContext(Dispatchers.Main) { queryPurchases() }
            } finally {
                syncMutex.unlock()
            }
        } else {
            // A refresh is already running; wait for it to finish.
            syncMutex.withLock { }
        }
    }

    suspend fun queryPurchases() {
        // When not connected it only starts a connection in the background and returns, leaving
        // all state unchanged for this call.
        if (billingConnection.billingClient.connectionState != BillingClient.ConnectionState.CONNECTED) {
            billingConnection.scope.launch { billingConnection.connectionState.connect() }
            return
        }

        val purchases = mutableListOf<Purchase>()
        // Snapshot taken before querying, so pruning below only drops tokens that were stored
        // before the query began.
        val checkedTokens = synchronized(pendingPurchases.store) { pendingPurchases.store.read().keys }
        var allQueriesSucceeded = true

        listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS).forEach { productType ->
            val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
            val result = billingConnection.billingClient.queryPurchasesAsync(params)
            // A failed type keeps its old purchasesByProduct entry and turns off pruning, since
            // the returned list would be incomplete.
            if (result.billingResult.responseCode != BillingResponseCode.OK) {
                allQueriesSucceeded = false
            } else {
                // Only purchases passing the check also used for acknowledgement are recorded,
                // while every returned purchase is kept in purchases.
                purchasesByProduct[productType] =
                    result.purchasesList.filter { purchase ->
                        isPurchasedWithToken(purchase.purchaseState, purchase.purchaseToken)
                    }
                purchases.addAll(result.purchasesList)
            }
        }

        updateLinkedIds()

        purchases.forEach { purchase ->
            val purchaseToken = purchase.purchaseToken
            if (purchaseToken.isNotEmpty()) {
                val attempt = purchaseTracker.currentAttempt
                // A purchase belonging to the current launched attempt is left unclaimed, so the
                // update collector still sees its token as new and reports the result.
                if (attempt == null || !attempt.isDone || !purchase.products.contains(attempt.productId)) {
                    purchaseTracker.claimToken(purchaseToken)
                }
            }
            pendingPurchases.onPurchase(purchase)
            if (isPurchasedWithToken(purchase.purchaseState, purchase.purchaseToken)) {
                acknowledgePurchase(purchase)
            }
        }

        // For example, stored {t1, t2} with both in checkedTokens and a query returning only t1
        // drops t2; a t3 stored after the snapshot is kept.
        if (allQueriesSucceeded) {
            // Drop stored pending tokens that were known before the query but are no longer returned.
            val activeTokens = purchases.map { it.purchaseToken }.toSet()
            val store = pendingPurchases.store
            synchronized(store) {
                val stored = store.read()
                val kept =
                    stored.filterTo(LinkedHashMap()) { (token, _) ->
                        token in activeTokens || token !in checkedTokens
                    }
                if (kept.size != stored.size) {
                    store.write(kept)
                }
            }
        }

        // Runs after updateLinkedIds so the link uses the ids just rebuilt.
        applicationScope.launch { linkQonversionIds() }
    }

    /**
     * On success the token is remembered and a refresh is started; on failure it is only logged,
     * so a later call tries again.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val purchaseToken = purchase.purchaseToken

        if (purchase.isAcknowledged || acknowledgedTokens.contains(purchaseToken)) return

        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val result = billingConnection.billingClient.acknowledgePurchase(params)
        if (result.responseCode == BillingResponseCode.OK) {
            acknowledgedTokens.add(purchaseToken)
            applicationScope.launch { refreshAfterConnect() }
        } else {
            Timber.w("Failed to acknowledge purchase: ${result.debugMessage}")
        }
    }

    private companion object {
        /**
         * Upper bound for the server read in fetchCloudSubscriptionActiveTill.
         */
        const val DOCUMENT_GET_TIMEOUT_MS = 15_000L
    }

    /**
     * Reads only from the server, never the cache; a timeout turns into IllegalStateException, and
     * every failure reaches the caller wrapped in RuntimeException. A missing field gives
     * Loaded(null).
     */
    suspend fun fetchCloudSubscriptionActiveTill(): UserState {
        val user = firebaseAuth.currentUser ?: return UserState.NoUser
        return try {
            val docRef = firestore.document("users/${user.uid}")
            val document =
                withTimeoutOrNull(DOCUMENT_GET_TIMEOUT_MS) { docRef.get(Source.SERVER).await() }
                    ?: throw IllegalStateException("Failed to get document from server")
            UserState.Loaded(toDate(document.get("subscriptionActiveTill")))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException("Cant get CloudSubscriptionActiveTill from server", e)
        }
    }

    /**
     * If the connection fails, both product types get a BillingFailure with that code and no
     * products are returned.
     */
    suspend fun fetchProductDetails(productIds: ArrayList<String>): ProductQueryResult {
        val unfetchedForTypes =
            listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)

        val connectResult = billingConnection.connectionState.connect()

        if (connectResult.responseCode != BillingResponseCode.OK) {
            val failures =
                unfetchedForTypes.map { type ->
                    BillingFailure(type, connectResult.responseCode, connectResult.debugMessage)
                }
            return ProductQueryResult(
                emptyList(),
                emptyList(),
                failures,
            )
        }

        val queryResult = coroutineScope { ProductDetailsLoader(this@SubscriptionsRepository, productIds).load(this) }
        val fetchedProductIds = queryResult.items.map { it.productId }.toSet()

        // An id fetched under one type but missing under the other is not reported as unfetched;
        // for example, an id found as SUBS but absent from INAPP is dropped from this list.
        val unfetched =
            queryResult.unfetched
                .filter { info -> info.productId !in fetchedProductIds }

        return ProductQueryResult(
            queryResult.items,
            unfetched,
            queryResult.failures,
        )
    }

    fun updateLinkedIds() {
        val ids: List<String> =
            purchasesByProduct.values
                .flatten()
                .also { hasPurchasesState.value = it.isNotEmpty() }
                .mapNotNull { purchase ->
                    purchase.accountIdentifiers
                        ?.obfuscatedAccountId
                        ?.takeIf { it.isNotEmpty() }
                }
        knownQonversionIds = ids.toSet()
    }

    private fun toDate(value: Any?): Date? {
        return when (value) {
            null -> {
                null
            }
            is Timestamp -> {
                // Example: 1_700_000_000 seconds and 500_000_000 nanoseconds give
                // 1_700_000_000_500 ms.
                Date(value.seconds * 1000L + value.nanoseconds / 1_000_000L)
            }
            is Number -> {
                // Values up to 1e11 are taken as seconds, larger ones as milliseconds.
                val millis = value.toLong()
                // Example: 1_700_000_000 is at most 1e11, so it becomes 1_700_000_000_000 ms;
                // 1_700_000_000_000 is above it and is used as is.
                if (millis <= 100_000_000_000L) Date(millis * 1000L) else Date(millis)
            }
            else -> {
                // Other types are logged and treated like a missing field.
                Timber.e("Unexpected subscriptionActiveTill type: ${value::class.java.name} ($value)")
                null
            }
        }
    }
}
