/*
 * Starts one purchase attempt, choosing the cloud payment path or the regular one from the
 * attempt's flag, and forwards any non-null result to the processor under the attempt's id.
 */
package app.billing

import java.util.concurrent.CancellationException
import app.products.ProductOffer
import timber.log.Timber

class PurchaseStartCoroutine(
    private val service: PurchaseAttempt,
    private val processor: PurchaseService,
    private val purchase: ProductOffer,
) {
    suspend fun run() {
        val result = try {
            if (service.quasaVia) processor.launchCloudPayment(purchase, service) else processor.purchase(purchase)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, rather than being reported as
            // a purchase Error.
            throw e
        } catch (e: Exception) {
            Timber.d(e, "Could not process purchase")
            PurchaseResult.Failed
        }
        // A null result from either path means nothing is handled.
        result?.let { processor.handleResult(service.attemptId, it) }
    }
}
