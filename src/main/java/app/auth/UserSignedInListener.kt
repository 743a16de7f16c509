package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Listens to Firebase auth state changes to resume a coroutine with the signed-in [FirebaseUser].
 *
 * The listener removes itself as soon as a current user is present.
 */
class UserSignedInListener(
    private val continuation: CancellableContinuation<FirebaseUser>
) : FirebaseAuth.AuthStateListener {

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        val currentUser = auth.currentUser
        if (currentUser != null) {
            // The listener is removed before resuming so later auth changes cannot resume again.
            // The isActive check skips a continuation that was already cancelled.
            auth.removeAuthStateListener(this)
            if (continuation.isActive) {
                continuation.resume(currentUser)
            }
        }
    }
}
