/*
 * Suspends for the sum of two timeouts, then, if transactionCounter still equals generation and
 * the state is still Switching, reports a timeout error, cancels transactionJob and sets the state
 * to Failed.
 */
package languageswitch

import kotlinx.coroutines.delay
import logging.ErrorLogger

// Fails the switch if it is still running once both timeouts have passed.
private suspend fun LanguageSwitchCoordinator.armWatchdog(
    generation: Long,
    request: LanguageTransaction
) {
    delay(LanguageSwitchCoordinator.TRANSACTION_TIMEOUT + LanguageSwitchCoordinator.SWITCH_TIMEOUT)
    val state = transactionCounter.get()
    // A newer transaction has moved the counter, so this watchdog is stale.
    if (state != generation) return
    val value = _stateFlow.value
    if (value is LanguageSwitchState.Switching) {
        val message = "Language switch to ${request.languageTag} did not finish in time"
        val error = LanguageSwitchTimeoutException(message)
        ErrorLogger.reportError(error, "Language switch watchdog fired for ${request.languageTag}")
        transactionJob?.cancel(null)
        setStateIfCurrent(generation, LanguageSwitchState.Failed(request, error))
    }
}
