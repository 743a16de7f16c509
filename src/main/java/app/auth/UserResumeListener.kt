/*
 * Callback that resumes a suspended coroutine with the first non-null user from firebaseAuth.f,
 * then removes itself from d so later callbacks do nothing.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class UserResumeListener(
    private val continuation: CancellableContinuation<FirebaseUser?>,
) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        val user = firebaseAuth.currentUser ?: return // Keep listening

        firebaseAuth.removeAuthStateListener(this)
        // The isActive guard skips a continuation that was cancelled or already resumed.
        if (continuation.isActive) continuation.resume(user)
    }
}
