/*
 * A close action for the purchase screen. Each call first logs a PurchaseClose analytics event
 * through the view model's metricsRepository, then runs onDismiss.
 */
package subscription.ui

import app.brarivel.data.model.AnalyticsEvent
import host.ScreenHost
import purchase.PurchaseScreenState

class PurchaseCloseAction(
    val viewModel: SubscriptionViewModel,
    isHighlighted: Boolean,
    state: PurchaseScreenState,
    host: ScreenHost,
    val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
        onDismiss()
    }
}
