/*
 * Models the outcome of a sign-in attempt as a sealed hierarchy: a provider token, a linked
 * result, a pending phone code, an error or a cancellation.
 */
package account.screen

import com.facebook.AccessToken
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken

sealed class SignInResult {

    sealed class Success : SignInResult() {
        data class Google(val idToken: String) : Success()
        data class Facebook(val accessToken: AccessToken) : Success()
        /**
         * Both linked outcomes are nested under Success, so they match wherever Success does.
         */
        sealed class Linked : Success() {
            data class Completed(val authResult: AuthResult, val linkedToAnonymous: Boolean) : Linked()
            /**
             * Pairs the collision exception with the anonymous user, which may be null.
             */
            data class NeedsAnonymousMerge(val collision: FirebaseAuthUserCollisionException, val anonymousUser: FirebaseUser?) : Linked()
        }
    }

    /**
     * Its fields match the first three of ShowPhoneCodeConfirmation, so it maps directly onto that
     * action.
     */
    data class PhoneCodeSent(val phoneNumber: String, val verificationId: String, val token: ForceResendingToken) : SignInResult()

    data class Error(val throwable: Exception) : SignInResult()

    data object Canceled : SignInResult()
}
