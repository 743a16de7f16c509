/*
 * Immutable snapshot of the account screen, where each field stays null when it is absent or not
 * yet loaded.
 */
package app.brarivel.auth

import app.brarivel.data.model.SubscriptionStatus

data class AccountScreenState(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val subscriptionStatus: SubscriptionStatus? = null,
)
