/*
 * The current-user check App runs at start (unless startup is ready and unforced): a user whose
 * account is gone (the reload is refused, or the server does not know the uid) is replaced by a
 * new anonymous session, as is a missing user.
 */
package app.auth

import app.brarivel.feature.firebase.functions.FirebaseFunctions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class CheckCurrentUserUseCase(
    private val firebaseAuth: FirebaseAuth,
    private val functions: FirebaseFunctions,
) {
    suspend operator fun invoke() {
        val user = firebaseAuth.currentUser ?: return recoverAnonymously()
        try {
            user.reload().await()
            if (!functions.userCalls.userExists(userId = user.uid)) recoverAnonymously()
        } catch (e: FirebaseAuthInvalidUserException) {
            recoverAnonymously()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A network failure proves nothing about the account: the user is kept.
            Timber.w(e, "CheckCurrentUserUseCase: check failed")
        }
    }

    suspend fun recoverAnonymously() {
        Timber.w("CheckCurrentUserUseCase: the current user is gone, signing in anonymously")
        firebaseAuth.signOut()
        firebaseAuth.signInAnonymously().await()
    }
}
