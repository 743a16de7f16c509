/*
 * Models every outcome of a sign-in attempt as a closed hierarchy for exhaustive when branches:
 * social providers return a credential or a Firebase result, phone sign-in stops once a code is
 * sent, and cancellation and errors have their own cases.
 */
package app.brarivel.auth

import com.facebook.AccessToken
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider

sealed class SignInResult {

    sealed class SocialSignIn : SignInResult() {
        data class Google(val idToken: String) : SocialSignIn()
        data class Facebook(val accessToken: AccessToken) : SocialSignIn()
        sealed class FirebaseSignIn : SocialSignIn() {
            data class Completed(
                val authResult: AuthResult,
                val linkedToAnonymous: Boolean,
            ) : FirebaseSignIn()
            /**
             * Carries the collision error together with the anonymous user, which may be null, so
             * the caller can resolve the merge itself.
             */
            data class NeedsAnonymousMerge(
                val collision: FirebaseAuthUserCollisionException,
                val anonymousUser: FirebaseUser?,
            ) : FirebaseSignIn()
        }
    }

    data class PhoneCodeSent(
        val phoneNumber: String,
        val verificationId: String,
        val token: PhoneAuthProvider.ForceResendingToken,
    ) : SignInResult()

    data object Canceled : SignInResult()

    data class Error(val throwable: Exception) : SignInResult()
}
