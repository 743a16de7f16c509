/*
 * Lets callers share one pending billing connection, and only the first caller runs the start
 * action. If billing is already available it returns OK at once. If nothing is pending and
 * shouldConnect declines, it returns SERVICE_DISCONNECTED. Otherwise every caller waits on the
 * shared result for up to 15 seconds.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class BillingConnector(
  private val action: () -> Unit,
  private val isBillingAvailable: () -> Boolean,
  private val shouldConnect: () -> Boolean,
) {
  private val timeoutMillis = 15_000L
  val lock = Any()
  /**
   * Shared pending result, guarded by lock; a start failure or timeout resets it to null so a
   * later call can create a new one.
   */
  var client: CompletableDeferred<BillingResult>? = null

  suspend fun connect(): BillingResult {
    if (isBillingAvailable()) {
      return BillingResult.newBuilder().apply { setResponseCode(BillingClient.BillingResponseCode.OK) }.build()
    }

    var started = false
    // Under the lock, a caller either joins the existing deferred or creates one; started marks
    // the caller that created it.
    val clientToConnect: CompletableDeferred<BillingResult>? = synchronized(lock) {
      client ?: run {
        if (shouldConnect()) {
          started = true
          val newClient = CompletableDeferred<BillingResult>()
          client = newClient
          newClient
        } else {
          null
        }
      }
    }
    val connector = clientToConnect ?: return BillingResult.newBuilder()
      .apply { setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) }.build()
    // Only the caller that created the pending connection starts it.
    if (started) try {
      action()
    } catch (e: Exception) {
      val failure = BillingResult.newBuilder().apply {
        setResponseCode(BillingClient.BillingResponseCode.ERROR)
        setDebugMessage(e.toString())
      }.build()
      synchronized(lock) {
        // Clears the slot only if it still holds this deferred, so one that another caller created
        // meanwhile is kept.
        if (client === connector) {
          client = null
        }
      }
      connector.complete(failure)
    }

    val connectedClient = withTimeoutOrNull(timeoutMillis) { connector.await() }
    if (connectedClient != null) {
      return connectedClient
    }

    val timeout = BillingResult.newBuilder().apply {
      setResponseCode(BillingClient.BillingResponseCode.ERROR)
      setDebugMessage("Billing setup timed out")
    }.build()
    synchronized(lock) {
      if (client === connector) {
        client = null
      }
    }
    connector.complete(timeout)
    // complete has no effect if the deferred already finished, for example through another
    // waiter's timeout or a start failure, so await returns whichever result came first.
    return connector.await()
  }
}
