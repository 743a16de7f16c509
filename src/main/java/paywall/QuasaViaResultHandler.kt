/*
 * Handles a QuasaVia payment result. It reads the product set id and the selected product from the
 * current Content state. A Succeeded transaction is tracked and logged, a delayed subscription
 * refresh is scheduled and FinishContinuation is launched. Any other non-empty result posts a
 * network error.
 */
package paywall

import androidx.lifecycle.viewModelScope
import app.facebook.PurchaseData
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.ui.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogger
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.models.Transaction
import kotlin.time.Duration.Companion.seconds

internal class QuasaViaResultHandler(
    private val viewModel: SubscriptionViewModel,
    private val transaction: Transaction
) {
    suspend fun handle() {
        viewModel.loadingState.hide()

        // If the state is not Content, nothing is selected or products are not loaded, the handler
        // returns silently and shows no error.
        val productSetId = (viewModel.value as? SubscriptionState.Content)?.productSetId ?: return
        val productId = (viewModel.value as SubscriptionState.Content).products.find { it.isSelected }?.id ?: return
        val product = viewModel.products?.find { it.id == productId } ?: return

        // Для пустой транзакции ошибку не показываем
        val isEmptyTransaction = transaction.transactionId == 0L
                && transaction.status == null
                && transaction.reasonCode == 0
        // For example, id 0 with a null status and reason 0 is empty and stays silent. A null id
        // is never empty, because null differs from 0L.
        if (transaction.status == QuasaviaSDK.TransactionStatus.Succeeded) {
            ErrorLogger.logError("success purchase")
            viewModel.billing.d()
            App.isFirstSessionState.emit(true)
            val data = PurchaseData.QuasaVia(transaction.transactionId?.toString() ?: "")
            viewModel.metricsRepository.trackEvent(
                AnalyticsEvent.PurchaseFinished(productSetId, data.id)
            )
            viewModel.logFacebookPurchase.logPurchase(product.id, data)

            // GlobalScope keeps the 20-second delayed refresh alive even if viewModelScope is
            // cancelled first.
            GlobalScope.launch {
                with(viewModel) {
                    // Обновляем данные подписки с задержкой
                    delay(20.seconds)
                    updateSubscriptionsData.runUpdate(isTrial = true)
                }
            }

            viewModel.sessionTracker.onPurchaseFinished()

            viewModel.viewModelScope.launch(block = FinishContinuation(viewModel))
        } else if (!isEmptyTransaction) {
            viewModel.resetState()
        }
    }
}
