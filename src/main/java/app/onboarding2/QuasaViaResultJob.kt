/*
 * Handles the transaction returned from the QuasaVia payment flow. It hides the indicator and
 * checks the state. It then either reports an error, or records the purchase, schedules a
 * subscription update, refreshes the cache and navigates onward.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import app.facebook.PurchaseData
import app.brarivel.ui.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.models.Transaction
import logging.ErrorLogger
import kotlin.time.Duration.Companion.seconds

internal suspend fun QuasaViaResultJob(viewModel: OnboardingSubscriptionViewModel, transaction: Transaction) {
    // Because with is inline, each return below exits the whole job.
    with(viewModel) {
        requests.hide()

        // Nothing further happens unless the state is Content with both a product set id and a
        // product.
        val subscriptionState = value as? ContentState.Content ?: return
        val productSetId = subscriptionState.productSetId ?: return
        val product = (value as? ContentState.Content)?.product ?: return

        val id = transaction.transactionId
        // A transaction with id 0, no status and reason code 0 counts as is3ds. It fails the
        // Succeeded check but shows no error.
        val is3ds = id != null && id == 0L && transaction.status == null && transaction.reasonCode == 0
        if (transaction.status != QuasaviaSDK.TransactionStatus.Succeeded) {
            if (!is3ds) {
                showError()
            }
            return
        }

        ErrorLogger.log("success purchase")
        purchaseGateway.d()
        App.isFirstSessionState.emit(true)

        // A null transaction id gives an empty purchase id.
        val purchaseData = PurchaseData.QuasaVia(purchaseId = id?.toString().orEmpty())
        onPurchaseFinished(productSetId, product, purchaseData)

        // Runs in GlobalScope, so the update 20 seconds later still happens after the view model
        // is cleared.
        GlobalScope.launch {
            delay(20.seconds)
            updateSubscriptionsData(true)
        }

        cacheRefresher.refresh()
        viewModelScope.launch { FinishSubscriptionJob(viewModel) }
    }
}
