/*
 * Deletes the signed-in Firebase user, then signs out (which starts a new anonymous session). The
 * account screen runs it once the user has confirmed, and again after a re-authentication when
 * Firebase asks for a recent login (FirebaseAuthRecentLoginRequiredException reaches the caller).
 * app/auth/ViewPointMapper holds the same steps merged with a Compose matrix helper.
 */
package account

import app.auth.SignOutUseCase
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class DeleteAccount(
    private val firebaseAuth: FirebaseAuth,
    private val signOutUseCase: SignOutUseCase,
) {
    suspend operator fun invoke() {
        // With no user only the sign-out runs; a failed delete skips it.
        firebaseAuth.currentUser?.delete()?.await()
        signOutUseCase.signOut()
    }
}
