/*
 * Holds what the account screen shows; every field defaults to null, so a default instance carries
 * no account details.
 */
package account.screen

import app.brarivel.data.model.SubscriptionStatus

data class AccountScreenState(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val subscriptionStatus: SubscriptionStatus? = null,
)
