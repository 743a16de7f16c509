/*
 * Builds a Firebase Google credential from an ID token and delegates sign-in to
 * SignInWithCredential.
 */
package app.brarivel.feature.auth.interactor

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import javax.inject.Inject

class SignInWithGoogle @Inject constructor(
    private val signInWithCredential: SignInWithCredential,
) {
    suspend operator fun invoke(idToken: String): AuthResult? {
        // The access token argument is null, so the ID token alone identifies the Google account.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        return signInWithCredential(credential)
    }
}
