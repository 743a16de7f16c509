/*
 * Refreshes subscription status, logging and swallowing any failure so callers continue
 * unaffected.
 */
package app.brarivel.auth

import timber.log.Timber

internal suspend fun AccountScreenViewModel.checkSubscription() {
    try {
        storageDataSource.updateSubscriptionsStatus(functions)
    } catch (e: Exception) {
        Timber.e("Unable update subscription status")
    }
}
