/*
 * Passes Firebase phone-verification events to the owning launcher's callback. A sent code becomes
 * PhoneCodeSent with the number, the verification id and the resend token. A failure becomes
 * Error. Automatic completion produces no result.
 */
package account.screen

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

class PhoneCodeCallbacks(private val owner: SocialSignInLauncher, private val phoneNumber: String) :
    PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
    override fun onCodeSent(
        verificationId: String,
        token: PhoneAuthProvider.ForceResendingToken,
    ) {
        owner.callback(
            SignInResult.PhoneCodeSent(phoneNumber, verificationId, token),
        )
    }

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        // Intentionally ignored.
    }

    override fun onVerificationFailed(e: FirebaseException) {
        owner.callback(SignInResult.Error(e))
    }
}
