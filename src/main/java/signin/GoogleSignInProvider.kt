/*
 * Signs in with the ID token of a Google account, as a Google credential for the
 * SignInWithCredentialUseCase (linked to the anonymous session, or merged on a collision).
 */
package signin

import app.auth.usecase.AnonymousToken
import app.auth.usecase.SignInWithCredentialUseCase
import com.google.firebase.auth.GoogleAuthProvider

class GoogleSignInProvider(private val auth: SignInWithCredentialUseCase) {

    suspend fun signIn(idToken: String): Result<AnonymousToken> =
        auth.signInOrLink(GoogleAuthProvider.getCredential(idToken, null))
}
