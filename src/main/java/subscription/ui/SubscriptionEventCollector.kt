/*
 * Handles the view model's one-off events. Close and dismiss both track PurchaseClose and leave
 * the screen, and a network error shows an alert.
 */
package subscription.ui

import app.common.dialogs.AlertDialogs
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import androidx.appcompat.app.AppCompatActivity
import app.brarivel.navigation.NavigationCoordinator
import app.onboarding.OnboardingState

/**
 * This is a suspend function object, so it can be passed straight to CollectEvents as the handler
 * for each event.
 */
class SubscriptionEventCollector(
    private val alertDialogs: AlertDialogs,
    private val activity: AppCompatActivity,
    private val viewModel: SubscriptionViewModel,
    private val isFromNotification: Boolean,
    private val navigation: NavigationCoordinator,
    private val onDismiss: () -> Unit
) : suspend (SubscriptionEvent) -> Unit {
    override suspend fun invoke(event: SubscriptionEvent) {
        when (event) {
            is SubscriptionEvent.CloseEvent -> {
                viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
                if (isFromNotification) {
                    navigation.handleOnboardingStep(activity, OnboardingState.MainScreenState.INSTANCE)
                } else {
                    onDismiss()
                }
            }
            // Unlike CloseEvent, this always calls onDismiss, even when opened from a
            // notification.
            is SubscriptionEvent.DismissEvent -> {
                viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
                onDismiss()
            }
            is SubscriptionEvent.ShowNetworkErrorEvent -> {
                // The message is read from the activity's resources each time the event arrives.
                val message = activity.getString(R.string.alerts_subscriptions_message)
                alertDialogs.showMessage(activity, message)
            }
        }
    }
}
