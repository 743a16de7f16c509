/*
 * Forwards a payment result to the purchase flow's handler, always passing true.
 */
package subscription.interactors

class QuasaViaHandleResult(
    private val purchase: QuasaViaPurchaseFlow,
) {
    suspend fun handleResult() {
        purchase.purchaseHandler.handle(true)
    }
}
