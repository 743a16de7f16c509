/*
 * Builds a Firebase email credential from the email and password and passes it to
 * SignInWithCredential, returning its AuthResult, which may be null.
 */
package app.brarivel.feature.auth.interactor

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import javax.inject.Inject

class SignInWithEmail @Inject constructor(
    private val signInWithCredential: SignInWithCredential
) {
    suspend operator fun invoke(email: String, password: String): AuthResult? {
        val credential = EmailAuthProvider.getCredential(email, password)
        return signInWithCredential(credential)
    }
}
