/*
 * Takes the pending QuasaVia purchase, runs the transaction through the billing component,
 * clears the stored pending payment, and then reports the outcome under that purchase's attempt
 * id.
 */
package app.billing

import timber.log.Timber
import ru.quasavia.sdk.models.Transaction

/**
 * Coroutine that resolves the outcome of a QuasaVia SDK transaction and hands it
 * to the pending purchase.
 */
internal class PurchaseResultCoroutine(
    private val service: PurchaseService,
    private val data: Transaction,
) {
    suspend fun run() {
        // The current pending purchase counts only if it went through QuasaVia;
        // otherwise the previous one is used.
        val expected = service.cloudPending.current?.takeIf { it.quasaVia }
            ?: service.cloudPending.previous

        val outcome = service.quasaViaFlow.handleResult(data)
        // The stored pending payment is cleared before the null check, so it is dropped even when
        // the outcome is only logged.
        service.storage.clearPendingCloudPayment()

        if (expected == null) {
            Timber.w("QuasaVia result without a pending purchase: $outcome")
            return
        }
        service.handleResult(expected.attemptId, outcome)
    }
}
