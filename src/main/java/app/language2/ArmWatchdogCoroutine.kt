/*
 * Waits past the transaction timeout plus a grace period, then fails the switch only if the same
 * generation is still in progress, cancelling its job first.
 */
package app.language2

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Fail-open watchdog for a single transaction. If the transaction timeout plus a grace period
 * elapses while [generation] is still the current transaction and still in progress, [transactionJob]
 * is cancelled and the coordinator is pushed into a fail-open [LanguageSwitchStatus.Failed] so
 * the UI is never stuck on a "switching" state.
 */
internal suspend fun LanguageSwitchCoordinator.armWatchdogCoroutine(
    generation: Long,
    transaction: RegionMetadataProvider
) {
    // The delay exceeds TRANSACTION_TIMEOUT by the grace period, so the withTimeout in
    // startTransactionCoroutine gets the first chance to settle the status.
    delay(LanguageSwitchCoordinator.TRANSACTION_TIMEOUT + LanguageSwitchCoordinator.WATCHDOG_GRACE_PERIOD)
    // The transaction has hit its max allowed time. Only the current, still running transaction is failed.
    if (transactionCounter.get() != generation || stateFlow.value !is LanguageSwitchStatus.SwitchInProgress) return
    val timeoutMessage = "Language switch to ${transaction.languageTag} did not finish in time"
    // The same exception goes to Timber and into Failed, so the status carries this cause.
    val ex = WatchdogTimeoutException(timeoutMessage)

    Timber.e(ex, "Language switch watchdog fired for ${transaction.languageTag}")

    // Cancels the transaction job and sets the status to failed with a specific exception.
    transactionJob?.cancel()
    publishIfCurrent(generation, LanguageSwitchStatus.Failed(transaction, ex))

}
