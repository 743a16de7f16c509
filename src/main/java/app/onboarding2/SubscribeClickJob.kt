/*
 * Starts checkout for a tapped product by logging analytics and an initiated-checkout event. It
 * then either runs the Google Play billing flow or asks the screen to open the QuasaVia flow with
 * a built configuration.
 */
package app.onboarding2

import app.brarivel.data.model.AnalyticsEvent
import logging.ErrorLogger
import products.SubscriptionParams

internal suspend fun SubscribeClickJob(viewModel: OnboardingSubscriptionViewModel, product: SubscriptionParams) = with(viewModel) {
    metricsRepository.trackEvent(AnalyticsEvent.PurchaseContinue(product.productId, product.paymentType))
    logFacebookPurchase.logInitiatedCheckout()
    // Google Play hides the indicator inside launchBillingFlow. Cloud payments hide it only here
    // on failure, or later in QuasaViaResultJob.
    when (product.paymentType) {
        SubscriptionParams.PaymentType.GOOGLE_PLAY -> launchBillingFlow(product)
        SubscriptionParams.PaymentType.CLOUD_PAYMENTS -> {
            try {
                val cloudPaymentConfig = quasaViaConfig.createPaymentConfiguration(product)
                postSideEffect(NavigationEvent.SubscribeWithQuasaVia(cloudPaymentConfig))
            } catch (e: Exception) {
                // Any exception from building the configuration or posting the effect is reported,
                // and the indicator is hidden.
                ErrorLogger.report(Exception("Failed to start payment by cloud", e))
                requests.hide()
                // The error is shown only when Content with a product set id is present. Otherwise
                // the failure stays silent.
                if ((value as? ContentState.Content)?.productSetId != null) {
                    showError()
                }
            }
        }
    }
}
