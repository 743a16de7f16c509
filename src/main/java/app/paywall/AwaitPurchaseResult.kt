/*
 * A function object, applied with onEach, that shows or hides a LoadingController for each value
 * in a purchase-result flow.
 */
package app.paywall

import viewmodel.LoadingController
import app.billing.PurchaseResult

/** Shows the progress while a purchase is in progress and hides it on any other state. */
class AwaitPurchaseResult(
    private val progress: LoadingController
) : suspend (PurchaseResult) -> Unit {
    override suspend fun invoke(value: PurchaseResult) {
        // Only InProgress shows; outcomes also hide.
        if (value == PurchaseResult.InProgress) {
            progress.show()
        } else {
            progress.hide()
        }
    }
}
