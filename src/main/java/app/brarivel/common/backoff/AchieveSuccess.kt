/*
 * Retries an action until it returns, logging each exception and waiting the strategy's growing
 * delay between tries, with the attempt count reset at start.
 */
package app.brarivel.common.backoff

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import timber.log.Timber

suspend inline fun <T> ExponentialBackoffStrategy.achieveSuccess(action: () -> T): T {
    reset()
    while (coroutineContext.isActive) {
        try {
            return action.invoke()
        } catch (e: Exception) {
            Timber.e(Exception("Can't get onboarding event", e))
            newRetry()
        }
    }
    error("This place should not be reached")
}
