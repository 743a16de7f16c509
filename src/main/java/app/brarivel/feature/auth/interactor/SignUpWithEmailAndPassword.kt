/*
 * Creates an email/password account with a display name. If an anonymous Firebase user is signed
 * in, it is upgraded; if no one is signed in, a new user is created. The display name is set once
 * the auth task completes, and then user ids are refilled and listeners are notified.
 */
package app.brarivel.feature.auth.interactor

import app.brarivel.common.awaitWithTimeout
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import javax.inject.Inject

class SignUpWithEmailAndPassword @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val fillUserIds: FillUserIds,
    private val notifyUserUpdated: NotifyUserUpdated,
) {
    suspend operator fun invoke(email: String, password: String, name: String): AuthResult? {
        val firebaseUser = firebaseAuth.currentUser
        // Throws IllegalStateException when a non-anonymous user is already signed in.
        check(firebaseUser == null || firebaseUser.isAnonymous) { "Can't sign up to new account while regular account already signed in" }

        // An anonymous user is upgraded by linking the email credential to it
        val authResultTask = if (firebaseUser != null) {
            firebaseUser.linkWithCredential(EmailAuthProvider.getCredential(email, password))
        } else {
            firebaseAuth.createUserWithEmailAndPassword(email, password)
        }
        // The result is nullable, so it is checked before the profile update.
        val authResult = authResultTask.awaitWithTimeout()
        val profileUpdateRequest = UserProfileChangeRequest.Builder().setDisplayName(name).build()
        // A null result or null user returns null early, which skips the profile update,
        // FillUserIds and NotifyUserUpdated.
        val newUser = authResult?.user ?: return null
        newUser.updateProfile(profileUpdateRequest).awaitWithTimeout()
        fillUserIds()
        notifyUserUpdated()
        return authResult
    }
}
