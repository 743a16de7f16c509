/*
 * Refreshes the stored subscription status through the view model's functions client, logging a
 * fixed message for any Exception instead of rethrowing it.
 */
package account.screen

import logging.ErrorLogger

internal suspend fun checkSubscriptionSuspendFunction(viewModel: AccountScreenViewModel) {
    try {
        viewModel.storageDataSource.updateSubscriptionStatus(viewModel.functionsClient)
    } catch (e: Exception) {
        ErrorLogger.logError("Unable update subscription status")
    }
}
