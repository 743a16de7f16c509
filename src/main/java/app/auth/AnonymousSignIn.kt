/*
 * Signs in anonymously through FirebaseAuth, making one attempt per entry in retryDelays and
 * waiting a jittered delay before each one. A failed attempt is logged with its 1-based number and
 * the loop moves on. A successful attempt never returns: the coroutine stays suspended until
 * cancelled. The function returns normally only after every attempt has failed.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Handles anonymous authentication with retry logic.
 *
 * Each attempt waits for its delay (0s, 1s, 3s) before signing in.
 *
 * @param firebaseAuth FirebaseAuth instance to use for sign-in attempts
 */
class AnonymousSignIn(
    val firebaseAuth: FirebaseAuth
) {

    /**
     * Attempts anonymous sign-in, retrying after each failure with a randomised delay.
     */
    suspend fun signInAnonymouslyWithRetries() {
        // The coroutine is checked before each attempt, so a cancelled caller never starts another
        // sign-in.
        retryDelays.forEachIndexed { attemptIndex, retryDelay ->
            coroutineContext.ensureActive()
            // Non-zero delays are scaled by a random factor between 0.75 and 1.25
            val jitteredDelay = if (retryDelay == Duration.ZERO) {
                retryDelay
            } else {
                // For example, with the 3s delay and a draw of -0.2, the wait is 3s × 0.8 = 2.4s.
                retryDelay * (1 + Random.nextDouble(-0.25, 0.25))
            }
            delay(jitteredDelay)
            try {
                // await suspends until the Task finishes and throws its failure, which the generic
                // catch below logs.
                firebaseAuth.signInAnonymously().await()
                // Stays suspended once signed in
                awaitCancellation()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, not logged, so cancelling the caller (which also ends
                // awaitCancellation) stops the loop instead of counting as a failed attempt.
                throw e
            } catch (e: Exception) {
                val error = "${e.javaClass.simpleName}: ${e.message}"
                Timber.w("signInAnonymously attempt ${attemptIndex + 1} failed: $error")
            }
        }
    }

    private companion object {
        /**
         * The first attempt is immediate, and this list sets both the delays and the number of
         * attempts.
         */
        val retryDelays = listOf(
            0.seconds,
            1.seconds,
            3.seconds,
        )
    }
}
