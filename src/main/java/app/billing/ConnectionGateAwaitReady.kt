/*
 * Lets callers suspend until the connection result arrives. Once completed, every await returns
 * that same BillingResult immediately.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.Deferred

/** Suspends on the connection gate until its billing result is available. */
class ConnectionGateAwaitReady(private val deferred: Deferred<BillingResult>) {
    suspend fun run() = deferred.await()
}
