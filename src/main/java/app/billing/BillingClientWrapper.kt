/*
 * BillingClientWrapper owns the billing client and turns its setup callbacks into two streams.
 * Purchase events use an unbounded channel, and successful connections use a shared flow.
 * connectionState holds a single pending connection. Each listener callback takes that connection
 * under its lock, clears it and completes it outside the lock, so each connection completes at
 * most once.
 */
package app.billing

import android.content.Context
import app.core.MultiSourceCallback
import app.logging.Logger
import app.brarivel.navigation.AppState
import app.brarivel.ui2.MultiSourceAction
import app.purchases.PurchasesUpdateHandler
import com.android.billingclient.api.BillingResult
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
    val purchaseEvents = Channel<Any>(Int.MAX_VALUE)
    val purchaseEventsFlow: Flow<Any> =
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
    val billingClient = mh.d_2
        .a_2(context)
        .apply {
            // The wrapper is handed out while it is still being constructed, before
            // connectionState is assigned.
            c = PurchasesUpdateHandler(this@BillingClientWrapper)
            a = mh.l_2(false)
            d = true
        }
        .a()

    val billingListener = object : mh.h_2 {
        override fun onBillingServiceDisconnected() {
            Logger.log("Billing service disconnected")
            val connector = connectionState
            // Any waiter is completed with response code -1, so a disconnect is reported as a
            // result rather than left hanging.
            val result = BillingResult.newBuilder().setResponseCode(-1).build()
            val pending = synchronized(connector.lock) {
                val current = connector.pendingConnection
                connector.pendingConnection = null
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
                    val current = connector.pendingConnection
                    connector.pendingConnection = null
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
    val connectionState =
        BillingConnector(
            MultiSourceAction(this, 3),
            MultiSourceCallback(
                this, 4
            ),
            AppState::isForeground
        )
}
