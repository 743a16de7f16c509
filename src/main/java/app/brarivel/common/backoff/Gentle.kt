/*
 * Provides one shared backoff strategy, one second to one minute, and a retry loop that uses it,
 * so every caller shares its single attempt count.
 */
package app.brarivel.common.backoff

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.isActive
import timber.log.Timber

val Gentle = ExponentialBackoffStrategy(
    minimumInterval = 1.seconds,
    maximumInterval = 1.minutes,
)

suspend inline fun <T> achieveSuccessGently(action: () -> T): T {
    Gentle.reset()
    while (coroutineContext.isActive) {
        try {
            return action.invoke()
        } catch (e: Exception) {
            Timber.e(Exception("Can't get onboarding event", e))
            Gentle.newRetry()
        }
    }
    error("This place should not be reached")
}
