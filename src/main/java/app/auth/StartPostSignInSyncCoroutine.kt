/*
 * Runs the business-subscription process up to four times with backoff between failures, then
 * refreshes subscription data without emitting a no-data state. Cancellation is rethrown at both
 * levels, so a cancelled coroutine never reaches the refresh, while any other final failure is
 * reported and swallowed.
 */
package app.auth

import app.logging.ErrorLogger
import app.retry.BackoffDelay
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ensureActive

// Retries BusinessSubscription_process with backoff, then refreshes subscriptions either way.
internal suspend fun SignInWithTokenUseCase.startPostSignInSync() {
    try {
        val delay = BackoffDelay(1.seconds, 1.minutes)
        // restart the backoff sequence
        delay.attemptCount = 0
        // Counts total attempts: failures 1 to 3 are logged and backed off, and the 4th failure
        // rethrows.
        val maxAttempts = 4
        var attempt = 0
        while (true) {
            // Stops the loop if the coroutine was cancelled during the previous attempt or
            // backoff.
            coroutineContext.ensureActive()
            try {
                businessSubscriptionProcessor.businessSubscriptionProcess.process()
                break
            } catch (cancel: CancellationException) {
                // Cancellation is neither counted as a failed attempt nor logged.
                throw cancel
            } catch (e: Exception) {
                attempt++
                if (attempt < maxAttempts) {
                    ErrorLogger.log(
                        "achieveSuccess: attempt $attempt failed, retrying: $e"
                    )
                    delay.nextDelay()
                } else {
                    ErrorLogger.log(
                        "achieveSuccess: giving up after $attempt attempt(s): $e"
                    )
                    // Leaves the loop for the outer catch, which reports the error and falls
                    // through to the refresh.
                    throw e
                }
            }
        }
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (e: Exception) {
        ErrorLogger.handleException(e, "BusinessSubscription_process failed after retries")
    }
    // Reached after success or a reported failure, never after cancellation.
    subscriptionsRepository.updateSubscriptionsData(emitNoDataState = false)
}
