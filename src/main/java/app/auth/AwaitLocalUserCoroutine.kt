/*
 * Suspends until the first callback from interactor.dependency, then resumes with firebaseAuth.f,
 * which may be null. Unlike UserResumeListener, it does not wait for a non-null user.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun awaitLocalUserCoroutine(interactor: SessionsConfig): FirebaseUser? {
    return suspendCancellableCoroutine { continuation ->
        val listener = object : FirebaseAuth.AuthStateListener {
            override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
                firebaseAuth.removeAuthStateListener(this)

                val user = firebaseAuth.currentUser
                if (continuation.isActive) continuation.resume(user)
            }
        }

        // On cancellation the listener is removed from interactor.dependency.d so it cannot resume
        // the coroutine later.
        continuation.invokeOnCancellation {
            interactor.dependency.removeAuthStateListener(listener)
        }

        interactor.dependency.addAuthStateListener(listener)
    }
}
