/*
 * Calls business-subscription processing up to four times with backoff, then refreshes
 * subscription data. Cancellation always propagates; any other final failure is logged and
 * swallowed.
 */
package app.auth

import app.brarivel.common.backoff.ExponentialBackoffStrategy
import auth.SignInWithTokenUseCase
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ensureActive
import timber.log.Timber

suspend fun SignInWithTokenUseCase.postSignInSyncCoroutine() {
    try {
        val maxAttempts = 4
        val backoff = ExponentialBackoffStrategy(1.toDuration(DurationUnit.SECONDS), 1.toDuration(DurationUnit.MINUTES))
        backoff.reset()
        var attempt = 0

        // Retries the call with backoff and rethrows after the last failed attempt
        while (true) {
            // Checked before each attempt, so a cancelled coroutine stops before calling again.
            coroutineContext.ensureActive()
            try {
                firebaseFunctions.businessSubscriptionCalls.processBusinessSubscription()
                break
            } catch (e: CancellationException) {
                throw e // propagate cancellation
            } catch (e: Exception) {
                // Pre-increment counts this failure first: failures one to three retry, and the
                // fourth makes attempt equal maxAttempts and is rethrown.
                if (++attempt < maxAttempts) {
                    Timber.w("achieveSuccess: attempt $attempt failed, retrying: $e")
                    backoff.newRetry()
                } else {
                    Timber.w("achieveSuccess: giving up after $attempt attempt(s): $e")
                    throw e
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "BusinessSubscription_process failed after retries")
    }

    // Runs after success or a swallowed failure, but cancellation skips it.
    updateSubscriptionsData.updateSubscriptionsData(false)
}
