/*
 * Start-up check of the signed-in user, run when the first activity starts (App's AppState
 * listener). A user the server no longer knows (reload fails as an invalid user) is signed out and
 * replaced by a new anonymous user; with no user at all an anonymous one is signed in. Other
 * failures (no network) keep the current user.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class CheckCurrentUserUseCase(
    private val firebaseAuth: FirebaseAuth,
    private val fillUserIds: FillUserIds,
    private val userUpdates: MutableSharedFlow<Unit>,
) {
    suspend operator fun invoke() {
        val user = firebaseAuth.currentUser ?: return recoverAnonymously()
        try {
            user.reload().await()
        } catch (e: FirebaseAuthInvalidUserException) {
            Timber.w(e, "CheckCurrentUser: the user is gone, signing in anonymously")
            recoverAnonymously()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "CheckCurrentUser: reload failed")
        }
    }

    suspend fun recoverAnonymously() {
        firebaseAuth.signOut()
        firebaseAuth.signInAnonymously().await()
        fillUserIds()
        userUpdates.emit(Unit)
    }
}
