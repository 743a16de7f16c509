/*
 * BillingClientWrapper owns the billing client and turns its setup callbacks into two streams.
 * Purchase events use an unbounded channel, and successful connections use a shared flow.
 * connectionState holds a single pending connection. Each listener callback takes that connection
 * under its lock, clears it and completes it outside the lock, so each connection completes at
 * most once.
 */
package app.billing

import android.content.Context
import logging.Logger
import app.brarivel.navigation.AppState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

class BillingClientWrapper(
    context: Context,
    val scope: CoroutineScope
) {
    val purchaseEvents = Channel<PurchaseUpdate>(Int.MAX_VALUE)
    val purchaseUpdates: Flow<PurchaseUpdate> =
        purchaseEvents.receiveAsFlow()
    /**
     * There is no replay and there are 2 extra buffer slots with DROP_OLDEST, so tryEmit always
     * succeeds. Collectors only see connections that happen after they subscribe.
     */
    val connectionEvents: MutableSharedFlow<Unit> = MutableSharedFlow(
        0, 2,
        BufferOverflow.DROP_OLDEST
    )
    val connectionEventsFlow: SharedFlow<Unit> =
        connectionEvents.asSharedFlow()
    val billingClient = BillingClient
        .newBuilder(context)
        .apply {
            // The wrapper is handed out while it is still being constructed, before
            // connectionState is assigned.
            setListener { result, purchases -> purchaseEvents.trySend(PurchaseUpdate(result, purchases)) }
            enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            enableAutoServiceReconnection()
        }
        .build()

    val billingListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            Logger.log("Billing service disconnected")
            val connector = connectionState
            // Any waiter is completed with response code -1, so a disconnect is reported as a
            // result rather than left hanging.
            val result = BillingResult.newBuilder().setResponseCode(-1).build()
            val pending = synchronized(connector.lock) {
                val current = connector.client
                connector.client = null
                current
            }
            pending?.complete(result)
        }

        override fun onBillingSetupFinished(result: BillingResult) {
            Logger.log("Billing setup finished: code=" + result.responseCode + " message=" + result.debugMessage)
            val connector = connectionState
            // A developer error (5) leaves the pending connection waiting
            if (result.responseCode != 5) {
                val pending = synchronized(connector.lock) {
                    val current = connector.client
                    connector.client = null
                    current
                }
                pending?.complete(result)
            }
            // Only code 0, meaning success, announces a new connection. Failures complete the
            // waiter silently.
            if (result.responseCode == 0) {
                connectionEvents.tryEmit(Unit)
            }
        }
    }
    /**
     * This is declared after billingListener, but the listener only reads it inside its callbacks,
     * so it is already set by the time any callback runs.
     */
    val connectionState: BillingConnector =
        BillingConnector(
            {
                Logger.log("Billing startConnection")
                billingClient.startConnection(billingListener)
            },
            // Not isReady: with auto reconnection that is true before any setup has run.
            { billingClient.connectionState == BillingClient.ConnectionState.CONNECTED },
            AppState::isForeground
        )
}
