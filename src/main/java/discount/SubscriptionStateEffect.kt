/*
 * Turns each paywall event from the view model into a one-shot UI action: opening an onboarding
 * step, closing through the optional callback, showing a network-error dialog, or launching the
 * payment SDK with the event's configuration. The payment result comes back through the launcher
 * callback that the screen registered.
 */
package discount

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.brarivel.R
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.models.Transaction
import glide.AppNavigator
import messages.DialogHelper

internal class SubscriptionStateEffect(
    private val activity: AppCompatActivity,
    private val onClose: (() -> Unit)?,
    private val channel: DialogHelper,
    private val launcher: ManagedActivityResultLauncher<PaymentConfiguration, Transaction>,
    private val navigator: AppNavigator,
) : Function1<PaywallEvent, Unit> {

    override fun invoke(event: PaywallEvent) {
        when (event) {
            is PaywallEvent.NavigateToOnboardingStep -> {
                navigator.openOnboardingStep(activity, event.onboardingStep)
            }
            PaywallEvent.Close -> {
                // When the screen was given no onClose, Close does nothing.
                onClose?.invoke()
            }
            PaywallEvent.ShowNetworkError -> {
                channel.showMessageDialog(activity, activity.getString(R.string.alerts_subscriptions_message))
            }
            is PaywallEvent.SubscribeWithQuasaVia -> {
                launcher.launch(event.configuration)
            }
        }
    }
}
