/*
 * Callback that logs the manage-subscription event, resets subscriptionFailureReported and posts
 * OpenSubscriptionManagement to the view model.
 */
package app.brarivel.auth

import app.brarivel.data.model.AnalyticsEvent

class ManageSubscriptionFunction(@JvmField val receiver: AccountScreenViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.metricsRepository.trackEvent(AnalyticsEvent.AccountManageSubscription)
        receiver.subscriptionFailureReported = false
        receiver.postSideEffect(AccountAction.OpenSubscriptionManagement)
    }
}
