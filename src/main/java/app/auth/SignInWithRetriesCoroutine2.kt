/*
 * Races an auth-state listener that waits for a current user against signInAnonymously2, returning
 * that user if the listener completes first and null if the sign-in call completes first. The
 * losing coroutine is then cancelled, which also unregisters the listener.
 */
package app.auth

import android.os.SystemClock
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun SignInAnonymouslyWithRetries.signInWithRetries(): FirebaseUser? {
    return coroutineScope {
        SystemClock.elapsedRealtime()
        val deferredSignInWithErrorHandler = async {
            suspendCancellableCoroutine<FirebaseUser> { continuation ->
                val listener = UserSignedInListener(continuation)
                // Set up before the listener is added, so cancelling this coroutine removes the
                // listener from auth.
                continuation.invokeOnCancellation { auth.removeAuthStateListener(listener) }
                auth.addAuthStateListener(listener)
            }
        }
        val deferredSignInAnonymouslyResult = async {
            signInAnonymously2()
        }
        // Whichever finishes first wins: a signed-in user, or all sign-in attempts failing
        val result = select<FirebaseUser?> {
            deferredSignInWithErrorHandler.onAwait { it }
            deferredSignInAnonymouslyResult.onAwait { null }
        }
        // coroutineScope waits for all its children, so the losing coroutine must be cancelled or
        // this call would not return until it finished.
        deferredSignInWithErrorHandler.cancel()
        deferredSignInAnonymouslyResult.cancel()
        if (result == null) {
            SystemClock.elapsedRealtime()
            null
        } else {
            result.uid
            SystemClock.elapsedRealtime()
            result
        }
    }
}
