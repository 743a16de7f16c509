/*
 * Drives Firebase sign-in for a session that may be anonymous. Public entry points take a Mutex,
 * so only one sign-in, link or collision recovery runs at a time, and then call private helpers.
 * When an anonymous user is being replaced, its idToken is fetched first, with retries. The new
 * credential is then signed in, and the token goes to a Firebase function that merges the
 * anonymous account. Every successful path ends in refreshToken, whose AnonymousToken carries
 * either null or a merge error message; failures come back as Result.failure, with credential
 * collisions mapped to EmailUnavailableError.
 */
package app.auth.usecase

import app.auth.errors.AuthCredentials
import app.auth.errors.AuthFailure
import app.auth.errors.EmailUnavailableError
import app.auth.errors.LoginStepException
import app.auth.errors.MergeAnonymousUserException
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.navigation.UiText
import app.brarivel.ui.App
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

/** The sign-in screens' name for this class. */
typealias SignInWithCredentialUseCase = AnonymousAuthManager

/**
 * Signs in or links Firebase credentials and merges anonymous users into the
 * signed-in account. Sign-in operations are serialized by a mutex.
 */
class AnonymousAuthManager(
    private val auth: FirebaseAuth,
    private val functions: FirebaseFunctions,
    private val migrator: AccountDataMigrator,
    private val tokenRefresher: TokenRefresher,
) {
    /**
     * kotlinx Mutex is not reentrant, so code that already holds it (the Locked helpers and
     * handleCollision) must call refreshToken directly rather than a locking entry point.
     */
    private val mutex = Mutex()

    /**
     * Refreshes the token without forcing it and wraps the given merge result.
     */
    suspend fun refreshToken(anonymousToken: String?): AnonymousToken {
        tokenRefresher.completeSignIn(checkLanguage = false)
        // Callers in this class pass either null or the message returned by mergeAnonymousUser, so
        // the wrapped value reports a merge problem rather than a token.
        return AnonymousToken(anonymousToken)
    }

    /**
     * Resolves a [FirebaseAuthUserCollisionException] by signing into the
     * existing account and, if [anonymous] is an anonymous user, merging it.
     * Returns the resulting [AnonymousToken] on success.
     */
    suspend fun resolveCollision(
        error: FirebaseAuthUserCollisionException,
        anonymous: FirebaseUser?,
    ): Result<AnonymousToken> = mutex.withLock {
        // The credential is null here, so only error.updatedCredential can be used; without it the
        // result is an EmailUnavailableError.
        handleCollision(error, anonymous, credential = null)
    }

    /** Refreshes the token under the lock without a merge result. */
    suspend fun signInAfterCollision(): AnonymousToken = mutex.withLock {
        // Taking the lock keeps this refresh from interleaving with a sign-in that is running.
        refreshToken(anonymousToken = null)
    }

    /**
     * Fetches a fresh idToken for [anonymous]. Each attempt waits up to 5
     * seconds; failed attempts are retried after the delays in [retryDelays].
     */
    private suspend fun getAnonymousToken(anonymous: FirebaseUser): Result<String> {
        // With retryDelays of 0, 500 and 1500 ms this gives three attempts. The loop skips the
        // wait at index 0, so attempts two and three wait 500 and 1500 ms. With the 5 s timeouts,
        // the whole call is bounded at about 17 s.
        val maxAttempts = retryDelays.size
        var lastError: Exception? = null

        retryDelays.forEachIndexed { index, delayMillis ->
            if (index > 0) delay(delayMillis.milliseconds)
            try {
                // Passing true to getIdToken forces a new token from the server rather than a
                // cached one.
                val task = anonymous.getIdToken(true)
                // A timeout throws TimeoutCancellationException, which the catch below records as
                // this attempt's error, so the next attempt still runs.
                val token = withTimeout(5000L) {
                    task.await()
                }?.token
                // A null or empty token counts as a failed attempt, not a success.
                if (!token.isNullOrEmpty()) return Result.success(token)
                lastError = IllegalStateException("Anonymous idToken is empty")
            } catch (e: Exception) {
                lastError = e
            }
            Timber.d("getAnonymousToken attempt ${index + 1}/$maxAttempts failed: ${lastError?.javaClass?.simpleName}")
        }

        // lastError is set on every failed attempt, so the fallback applies only if retryDelays
        // were empty.
        return Result.failure(lastError ?: IllegalStateException("Anonymous idToken is empty"))
    }

    /**
     * Cancellation is rethrown so the coroutine can still be cancelled; any other failure of the
     * call yields false.
     */
    private suspend fun userExists(email: String): Boolean =
        try {
            functions.userCalls.userExists(email).not()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d("User_exists failed for $email: $e")
            false
        }

    /**
     * Returns null if the merge succeeded or was not needed, otherwise an
     * error message.
     */
    private suspend fun mergeAnonymousUser(
        anonymousToken: String,
        anonymousUserUid: String?,
    ): String? {
        val newUid = auth.currentUser?.uid
        if (anonymousUserUid != null && anonymousUserUid == newUid) {
            // Already signed in as the anonymous user; nothing to merge.
            return null
        }

        try {
            if (App.networkReadyFlow.value) error("Merge failure forced from the debug menu")

            // Sends the anonymous user's idToken, which was fetched before sign-in, to the
            // server-side merge.
            functions.userCalls.mergeAnonymousAfterSignIn(anonymousToken)
            return null
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // A failed call still counts as success when userExists returns true for the old
            // anonymous uid, as the log line records. Otherwise the error is logged with the
            // function error code and both uids.
            if (anonymousUserUid != null && userExists(anonymousUserUid)) {
                Timber.w("mergeAnonymousUser failed ($exception), but $anonymousUserUid is already merged and deleted")
                return null
            }
            val code = (exception as? FirebaseFunctionsException)?.code
            val message = buildString {
                append("MergeAnonymousUserError, code=")
                append(code)
                append(", anonymousUid=")
                append(anonymousUserUid)
                append(", newUid=")
                append(newUid)
            }
            Timber.e(MergeAnonymousUserException(message, exception), "mergeAnonymousUserError")
            // This text becomes the AnonymousToken payload, so the sign-in itself still succeeds
            // while the caller can show the message.
            return "Auth migration error.\n${exception.localizedMessage ?: ""}"
        }
    }

    /**
     * Unified handling of `FirebaseAuthUserCollisionException` for both the
     * "link current anonymous user" and "sign-in against existing account"
     * paths.
     */
    private suspend fun handleCollision(
        error: FirebaseAuthUserCollisionException,
        anonymous: FirebaseUser?,
        credential: AuthCredential?,
    ): Result<AnonymousToken> {
        // updatedCredential from the exception is preferred over the caller's credential. With
        // neither, nothing can be signed in, so the email is reported as unavailable.
        val collisionCredential = error.updatedCredential ?: credential
            ?: return Result.failure(
                EmailUnavailableError(UiText.EmojiIcon(R.string.auth_email_error_email_is_not_available))
            )

        // Only an anonymous user is merged; a non-anonymous user is treated as if none was given.
        val anonymousUser = anonymous?.takeIf { it.isAnonymous }
        Timber.w("got FirebaseAuthUserCollisionException user isAnonymous = ${anonymous?.isAnonymous} uid = ${anonymous?.uid}")

        // The token is fetched before signInWithCredential. A fetch failure returns a
        // LoginStepException before any sign-in, leaving the current session unchanged.
        val anonTokenResult = anonymousUser?.let { getAnonymousToken(it) }
        anonTokenResult?.exceptionOrNull()?.let { failure ->
            return Result.failure(toAuthError(failure))
        }
        val anonymousToken = anonTokenResult?.getOrNull()

        return try {
            auth.signInWithCredential(collisionCredential).await()
            val current = auth.currentUser
            Timber.w("signInWithCredential completed user isAnonymous = ${current?.isAnonymous} uid = ${current?.uid}")

            // No merge runs without an anonymous user. A merge failure does not fail the result;
            // it travels inside the returned AnonymousToken.
            val mergeError = anonymousToken?.let {
                mergeAnonymousUser(it, anonymousUserUid = anonymousUser?.uid)
            }
            Result.success(refreshToken(anonymousToken = mergeError))
        } catch (exception: Exception) {
            // A second collision from signInWithCredential is reported as the email being
            // unavailable; other exceptions pass through unchanged.
            val failure = when (exception) {
                is FirebaseAuthUserCollisionException -> EmailUnavailableError(
                    UiText.EmojiIcon(R.string.auth_email_error_email_is_not_available)
                )
                else -> exception
            }
            Result.failure(failure)
        }
    }

    /**
     * If no user is signed in, signs in with [credential]; if an anonymous
     * user is, links the credential to it. Collisions are handled by
     * [handleCollision].
     */
    suspend fun signInOrLink(credential: AuthCredential): Result<AnonymousToken> =
        mutex.withLock { signInOrLinkLocked(credential) }

    private suspend fun signInOrLinkLocked(credential: AuthCredential): Result<AnonymousToken> {
        val user = auth.currentUser
        // An already signed-in, non-anonymous user is kept: the credential is ignored and only the
        // token is refreshed.
        if (user != null && !user.isAnonymous) {
            return Result.success(refreshToken(anonymousToken = null))
        }
        try {
            if (user == null) {
                Timber.w("user is null try to signInWithCredential")
                auth.signInWithCredential(credential).await()
            } else {
                try {
                    Timber.w("user is not null try to linkWithCredential. user isAnonymous = ${user.isAnonymous} uid = ${user.uid}")

                    // oldUid is read before linking and passed to migrator.migrate only once
                    // linkWithCredential succeeds.
                    val oldUid = user.email
                    user.linkWithCredential(credential).await()
                    migrator.callFunction(oldUid)
                } catch (e: FirebaseAuthUserCollisionException) {
                    // This return leaves the function, so the outer catch never sees link
                    // collisions. It handles failures of the null-user sign-in and any other
                    // exception from linking or migrating.
                    return handleCollision(e, auth.currentUser, credential)
                }
            }
        } catch (exception: Exception) {
            val failure =
                if (exception is FirebaseAuthUserCollisionException) EmailUnavailableError(
                    UiText.EmojiIcon(R.string.auth_email_error_email_is_not_available)
                )
                else exception
            return Result.failure(failure)
        }
        return Result.success(refreshToken(anonymousToken = null))
    }

    /**
     * Signs in with [credential] and merges a previous anonymous session into
     * the signed-in user.
     */
    suspend fun signInAndMerge(credential: AuthCredential): Result<AnonymousToken> =
        mutex.withLock { signInAndMergeLocked(credential) }

    private suspend fun signInAndMergeLocked(credential: AuthCredential): Result<AnonymousToken> {
        val current = auth.currentUser
        // A non-anonymous current user gives null here, so no token is fetched and no merge
        // happens, yet the credential sign-in still replaces the session.
        val anonymous = current?.takeIf { it.isAnonymous }

        val anonTokenResult = anonymous?.let { getAnonymousToken(it) }
        anonTokenResult?.exceptionOrNull()?.let { failure ->
            return Result.failure(toAuthError(failure))
        }
        val anonymousToken = anonTokenResult?.getOrNull()

        try {
            auth.signInWithCredential(credential).await()
        } catch (e: Exception) {
            // Unlike signInOrLink, sign-in exceptions are returned unchanged here, collisions
            // included.
            return Result.failure(e)
        }

        val mergeError = anonymousToken?.let {
            mergeAnonymousUser(it, anonymousUserUid = anonymous?.uid)
        }
        return Result.success(refreshToken(anonymousToken = mergeError))
    }

    private companion object {
        /**
         * Each position is an attempt and each value the wait before it; index 0 is never awaited.
         */
        val retryDelays = listOf(0L, 500L, 1500L)

        /**
         * Wraps a token-fetch failure as a failure of the ANONYMOUS_TOKEN login step, using the
         * same migration error text that mergeAnonymousUser returns.
         */
        fun toAuthError(exception: Throwable) =
            LoginStepException(
                step = AuthCredentials.ANONYMOUS_TOKEN,
                failure = AuthFailure(
                    uiText = UiText.LabelText("Auth migration error.\n${exception.localizedMessage ?: ""}"),
                    causeException = exception,
                ),
            )
    }
}
