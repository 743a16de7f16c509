/*
 * Converts a Facebook access token into a Firebase credential and delegates sign-in to
 * SignInWithCredential, returning its nullable AuthResult.
 */
package app.brarivel.feature.auth.interactor

import com.facebook.AccessToken
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import javax.inject.Inject

class SignInWithFacebook @Inject constructor(
    private val signInWithCredential: SignInWithCredential
) {
    suspend operator fun invoke(token: AccessToken): AuthResult? {
        // Only the token string is passed on.
        val credential = FacebookAuthProvider.getCredential(token.token)
        return signInWithCredential(credential)
    }
}
