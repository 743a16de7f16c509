/*
 * Races anonymous sign-in against a UserResumeListener that waits for a non-null user, and returns
 * either the listener's user or null. Both run as async children of the caller's scope. select
 * takes whichever finishes first, and then both are cancelled.
 */
package app.auth

import android.os.SystemClock
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.signInAnonymouslyCoroutine(interactor: AnonymousSignIn): FirebaseUser? {
    SystemClock.elapsedRealtime()

    val sessionListener = async {
        suspendCancellableCoroutine<FirebaseUser?> { continuation ->
            val listener = UserResumeListener(continuation)
            // Cancelling sessionListener reaches this block, which removes the listener from d so
            // it cannot fire later.
            continuation.invokeOnCancellation {
                interactor.firebaseAuth.removeAuthStateListener(listener)
            }
            interactor.firebaseAuth.addAuthStateListener(listener)
        }
    }

    val signinListener = async {
        interactor.signInAnonymouslyWithRetries()
    }

    return select<FirebaseUser?> {
        sessionListener.onAwait { user ->
            user
        }

        // If sign-in wins the race, the result is null whatever signInAnonymously() returned.
        signinListener.onAwait {
            null
        }
    }.apply {
        // Only the first result is used, so both requests are cancelled
        sessionListener.cancel()
        signinListener.cancel()

        this?.uid
        SystemClock.elapsedRealtime()
    }
}
