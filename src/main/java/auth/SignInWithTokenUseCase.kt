/*
 * Signs the app in with a custom token, then refreshes the user profile, queues an analytics event
 * and starts a background sync. invoke reads the current user before any attempt.
 * fetchAuthResultOrUser then calls the retry loop in signInWithRetry and compares that saved user
 * with whoever is signed in afterwards. A null from that step makes invoke return null and skip
 * every follow-up step. Errors during the follow-up steps are only logged, so they never fail the
 * sign-in. The tracker's event list is shared with other code and is guarded by locking on the
 * list itself.
 */
package auth

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import app.downloads.AnalyticsTracker
import app.auth.SignInWithCustomTokenCoroutine
import app.auth.postSignInSyncCoroutine
import auth.migration.CompleteSignInUseCase
import app.subscription.SubscriptionUpdater

/**
 * Signs the app into Firebase with a custom token.
 *
 * Each attempt is capped by a timeout and retried after a network failure or a timeout. If the
 * sign-in reports no user but Firebase Auth's current user has changed to a non-anonymous
 * account, that user is taken as the result.
 */
class SignInWithTokenUseCase(
    internal val firebaseAuth: FirebaseAuth,
    private val completeSignInUseCase: CompleteSignInUseCase,
    private val metricsRepository: AnalyticsTracker,
    internal val firebaseFunctions: FirebaseFunctions,
    internal val updateSubscriptionsData: SubscriptionUpdater,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val applicationScope: CoroutineScope,
) {

    suspend operator fun invoke(customToken: String): FirebaseUser? {
        // The user is read before any attempt so that a later uid comparison can tell whether the
        // sign-in really switched accounts.
        val previousUser = firebaseAuth.currentUser
        // Returning here skips the profile refresh, the analytics event and the sync.
        val resultUser = fetchAuthResultOrUser(customToken, previousUser) ?: return null
        // This is awaited before returning, so the caller gets the user only after the profile
        // refresh has been tried.
        signInAndRecordCompletion()
        // The sync is launched in applicationScope rather than the caller's coroutine, so invoke
        // does not wait for it and cancelling the caller does not stop it.
        applicationScope.launch {
            postSignInSyncCoroutine()
        }
        return resultUser
    }

    /**
     * Refreshes the user profile and records the completed token sign-up. Any failure other than
     * cancellation is only logged.
     */
    private suspend fun signInAndRecordCompletion() {
        try {
            // A null profile is reported as a failed read, but the completion event below is still
            // recorded.
            val freshProfile = completeSignInUseCase.completeSignIn(true)
            if (freshProfile == null) {
                reportProfileReadFailure()
            }
            val event = AnalyticsEvent.TokenSignUpCompleted(AuthProvider.TOKEN)
            // Code elsewhere that locks on the same list cannot interleave its changes with this
            // add.
            synchronized(metricsRepository.queue) {
                metricsRepository.queue.add(event)
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is caught and rethrown before the general Exception handler, which
            // would otherwise swallow it and let the coroutine carry on after being cancelled.
            throw cancellation
        } catch (error: Exception) {
            Timber.e(error, "Error completing the token sign-in")
        }
    }

    private fun reportProfileReadFailure() {
        // The stage object has a reason and a message, and it is passed to recordException. Its
        // reason name is set under the auth_state_stage key before the exception is recorded, and
        // its message is also logged.
        val stage = CardAction(
            "SignInWithTokenUseCase: failed to read the user profile after a token sign-in",
            CardAction.Reason.TOKEN_PROFILE_READ_FAILED,
        )
        firebaseCrashlytics.setCustomKey("auth_state_stage", stage.reason.name)
        firebaseCrashlytics.recordException(stage)
        Timber.e(stage.message)
    }

    /**
     * Returns Firebase Auth's current user if it is not anonymous and differs from [previousUser],
     * otherwise `null`.
     */
    private fun getChangedCurrentUser(previousUser: FirebaseUser?): FirebaseUser? {
        val nowUser = firebaseAuth.currentUser ?: return null
        // Only uids are compared, so when previousUser is null any non-anonymous current user
        // counts as changed.
        if (nowUser.isAnonymous || nowUser.uid == previousUser?.uid) return null
        return nowUser
    }

    private suspend fun fetchAuthResultOrUser(customToken: String, previousUser: FirebaseUser?): FirebaseUser? {
        val authResult = try {
            signInWithRetry(customToken, previousUser?.uid ?: "none")
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            // If the current user changed despite the failure, proceed with it; otherwise
            // rethrow the failure.
            return getChangedCurrentUser(previousUser) ?: throw error
        }
        // An authResult with no user, or a null authResult because every attempt timed out, falls
        // back to the changed-user check.
        return authResult?.user ?: getChangedCurrentUser(previousUser)
    }

    /**
     * Makes one sign-in attempt per entry of [RETRY_DELAYS_MS], waiting that long before every
     * attempt but the first, each capped by [SIGN_IN_ATTEMPT_TIMEOUT]. Only network errors and
     * timeouts lead to another attempt; any other exception is rethrown immediately.
     *
     * When no attempt succeeds, the last network error is thrown if there was one; if every
     * attempt timed out, `null` is returned.
     */
    private suspend fun signInWithRetry(customToken: String, previousUid: String): com.google.firebase.auth.AuthResult? {
        var lastError: Exception? = null
        // With delays 0, 500 and 1500 the attempts start at once, then after 500 ms, then after
        // another 1500 ms. If all three time out, this takes about 3 × 6 s + 2 s = 20 s.
        RETRY_DELAYS_MS.forEachIndexed { attempt, delayMs ->
            currentCoroutineContext().ensureActive()
            if (attempt > 0) delay(delayMs.milliseconds)
            try {
                // withTimeoutOrNull returns null on timeout instead of throwing, so a timeout
                // reaches the logging call below rather than a catch block.
                val authResult = withTimeoutOrNull(SIGN_IN_ATTEMPT_TIMEOUT) {
                    SignInWithCustomTokenCoroutine(this@SignInWithTokenUseCase, customToken)()
                }
                // This non-local return leaves signInWithRetry at the first success, skipping any
                // remaining delays.
                if (authResult != null) return authResult
                logTokenSignInAttemptFailure(
                    attempt = attempt,
                    reason = "timed out after ${SIGN_IN_ATTEMPT_TIMEOUT.inWholeMilliseconds}ms",
                )
            } catch (error: FirebaseNetworkException) {
                lastError = error
                logTokenSignInAttemptFailure(
                    attempt = attempt,
                    reason = "${error::class.java.simpleName}: ${error.message}",
                )
            } catch (error: IOException) {
                lastError = error
                logTokenSignInAttemptFailure(
                    attempt = attempt,
                    reason = "${error::class.java.simpleName}: ${error.message}",
                )
            }
            // Any other exception propagates out of here immediately.
        }
        // lastError is never cleared by a later timeout. So if attempt 1 hits a network error and
        // attempts 2 and 3 time out, the network error is still thrown here.
        lastError?.let { throw it }
        return null
    }

    private fun logTokenSignInAttemptFailure(attempt: Int, reason: String) {
        // attempt is zero-based, so index 0 is logged as attempt 1.
        Timber.w("signInWithCustomToken attempt ${attempt + 1} failed: $reason")
    }

    companion object {
        /**
         * The length of this list sets the number of attempts. The first entry is never waited on,
         * because attempt 0 skips the delay.
         */
        private val RETRY_DELAYS_MS = listOf(0L, 500L, 1500L)

        /** Timeout of a single sign-in attempt in [signInWithRetry]. */
        private val SIGN_IN_ATTEMPT_TIMEOUT = 6.seconds
    }
}
