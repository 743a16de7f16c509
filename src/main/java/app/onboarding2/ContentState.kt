/*
 * Two screen states: Loading, or Content with an optional product set id and product, reminder and
 * trial integers, display strings and an isRemindChecked flag.
 */
package app.onboarding2

import products.SubscriptionParams

sealed class ContentState {
    data object Loading : ContentState()
    data class Content(
        val productSetId: String?,
        val currentProduct: SubscriptionParams?,
        val reminderDay: Int,
        val trialPeriod: Int,
        val productTitle: String,
        val productDescription: String,
        val remindDate: String,
        val isRemindChecked: Boolean
    ) : ContentState()
}
