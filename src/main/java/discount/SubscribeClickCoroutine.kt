/*
 * Runs the subscribe click on the secret-discount screen. It first records a purchase-continue
 * analytics event with the placement and payment method, and logs the continue step with the
 * purchase logger. It then branches on the payment method: AppStore hands params to startPurchase,
 * while QuasaVia asks discountStore for a payment configuration and sends it to the view as an
 * event.
 */
package discount

import app.brarivel.data.model.AnalyticsEvent
import app.callbacks.ErrorLogger
import products.SubscriptionParams

class SubscribeClickCoroutine(
    private val viewModel: SecretDiscountSubscriptionViewModel,
    private val params: SubscriptionParams
) {
    suspend fun invokeSuspend() {
        viewModel.metricsRepository.track(
            AnalyticsEvent.PurchaseContinue(
                placementName = params.placementName,
                paymentMethod = params.paymentMethod,
            )
        )
        viewModel.facebookPurchaseLogger.logPurchaseContinue()

        when (params.paymentMethod) {
            SubscriptionParams.PaymentMethod.AppStore -> viewModel.startPurchase(params)
            SubscriptionParams.PaymentMethod.QuasaVia -> try {
                viewModel.sendEvent(
                    SecretDiscountSubscriptionEvent.SubscribeWithQuasaVia(
                        viewModel.discountStore.createPaymentConfiguration(params)
                    )
                )
            } catch (e: Exception) {
                ErrorLogger.instance.logError(Exception("Failed to start payment by cloud", e))
                viewModel.loadingController.hide()
                // On failure the loader is always hidden, but the failure message appears only
                // when the current state is Content with a non-null productSetId.
                if ((viewModel.value as? SecretDiscountSubscriptionState.Content)?.productSetId != null) {
                    viewModel.showFailure()
                }
            }
        }
    }
}
