/*
 * Refreshes subscription status, logging and swallowing any failure so callers continue
 * unaffected.
 */
package app.brarivel.auth

import app.logging.Logger

internal suspend fun AccountScreenViewModel.checkSubscription() {
    try {
        storageDataSource.updateSubscriptionsStatus(functions)
    } catch (e: Exception) {
        Logger.e("Unable update subscription status")
    }
}
