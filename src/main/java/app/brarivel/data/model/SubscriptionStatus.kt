/*
 * Sealed status: a business subscription, a personal subscription with optional time bounds, or a
 * processing state.
 */
package app.brarivel.data.model

sealed class SubscriptionStatus {
	companion object {
		private val RENEWAL_STATUSES = listOf("billingRetry", "trial", "active")
	}

	data class BusinessSubscription(val company: String) : SubscriptionStatus()
	data class Subscription(
		val activeTillMs: Long?,
		val pausedUntilMs: Long?,
		val status: String?,
	) : SubscriptionStatus() {
		/**
		 * True only when status exactly equals one of the three listed strings; a null status
		 * gives false.
		 */
		val isRenewalStatus get() = status in RENEWAL_STATUSES
	}
	data object QuasaViaProcessing : SubscriptionStatus()
}
