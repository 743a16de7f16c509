/*
 * Signs in with a credential, or upgrades an anonymous session by linking the credential to it.
 * Linking keeps the anonymous uid and its data; if the credential already belongs to another
 * account, that account replaces the anonymous one. Then ids are filled and an update is
 * signalled.
 */
package app.brarivel.feature.auth.interactor

import app.brarivel.common.awaitWithTimeout
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import javax.inject.Inject

internal class SignInWithCredential @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val fillUserIds: FillUserIds,
    private val notifyUserUpdated: NotifyUserUpdated,
) {
    suspend operator fun invoke(credential: AuthCredential?): AuthResult {
        val currentUser = firebaseAuth.currentUser
        // A non-anonymous signed-in user makes check throw IllegalStateException before any auth
        // call.
        check(currentUser == null || currentUser.isAnonymous) {
            "Can't sign in to new account while regular account already signed in"
        }

        val result = if (currentUser == null) {
            firebaseAuth
                .signInWithCredential(credential)
                .awaitWithTimeout()
        } else {
            try {
                // Linking upgrades the anonymous user in place, keeping its uid.
                currentUser.linkWithCredential(credential)
                    .awaitWithTimeout()
            } catch (e: FirebaseAuthUserCollisionException) {
                // The credential already belongs to another account: drop the anonymous one and sign in to it
                firebaseAuth.signOut()
                firebaseAuth.signInWithCredential(credential)
                    .awaitWithTimeout()
            }
        }

        // Reached only if the sign-in or link call succeeded; any other auth exception or timeout
        // propagates to the caller.
        fillUserIds()
        notifyUserUpdated()

        return result
    }
}
