/*
 * Handles one-off events from the anonymous subscription screen: it either opens subscription
 * management through the navigator's shared loading dialog, or closes the screen and goes to the
 * account route.
 */
package app.subscriptioninfo

import glide.AppNavigator
import app.ui.loading.LoadingDialogState
import app.ui.loading.SuspendAction

class AnonymousSubscriptionInfoEffect(
    private val viewModel: AnonymousSubscriptionInfoViewModel,
    private val onClose: () -> Unit,
    private val navigator: AppNavigator
) {
    suspend operator fun invoke(event: AnonymousSubscriptionEvent) {
        when (event) {
            is AnonymousSubscriptionEvent.OpenSubscriptionManagement -> {
                val request = LoadingDialogState(
                    SuspendAction { viewModel.getManageSubscriptionUrl() },
                    viewModel::reload,
                )
                val loadingDialog = navigator.loadingDialog
                // Only shown when no other loading dialog is active
                if (loadingDialog.value == null) {
                    // compareAndSet stores the request only if the slot is still null, so a dialog
                    // set between the check and this call is not replaced.
                    loadingDialog.compareAndSet(null, request)
                }
            }
            is AnonymousSubscriptionEvent.NavigateToAccount -> {
                onClose()
                navigator.router.navigate("profile/account", "profile/account")
            }
        }
    }
}
