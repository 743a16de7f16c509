/*
 * State and one-off events of the onboarding paywall (OnboardingSubscriptionViewModel). Loaded
 * carries the product set, the offers, the selected offer, the trial length, the day the trial
 * reminder fires and its date, and whether the user wants that reminder.
 */
package onboarding.subscription

import app.onboarding.OnboardingState
import app.products.ProductOffer

sealed class AccountScreenState {
    data object Initial : AccountScreenState()

    data class OnboardingSubscriptionLoaded(
        val productSetId: String,
        val offers: List<ProductOffer>,
        val selectedOffer: ProductOffer,
        val trialDays: Int,
        val reminderDay: Int,
        val reminderDate: String,
        val reminderEnabled: Boolean,
    ) : AccountScreenState()
}

sealed class AccountScreenEvent {
    data class Navigate(val step: OnboardingState) : AccountScreenEvent()

    data object PurchaseFailed : AccountScreenEvent()

    /** The reminder was switched on without the notification permission; requestWasMade: the system prompt was shown before. */
    data class RequestNotificationPermission(val requestWasMade: Boolean) : AccountScreenEvent()
}
