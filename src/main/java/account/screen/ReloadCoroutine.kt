/*
 * Runs a subscription data update and releases reAuthGuard afterwards, even if it throws.
 */
package account.screen

private suspend fun ReloadCoroutine(viewModel: AccountViewModel) {
    try {
        viewModel.updateSubscriptionsData.runUpdate(handleError = true)
    } finally {
        viewModel.reAuthGuard.finish()
    }
}
