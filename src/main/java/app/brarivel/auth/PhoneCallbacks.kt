/*
 * Forwards phone verification callbacks to the launcher's onResult: a failure becomes Error, and a
 * sent code becomes PhoneCodeSent with the number, verification id and resend token.
 */
package app.brarivel.auth

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

internal class PhoneCallbacks(
    private val viewModel: SignInLauncher,
    private val phoneNumber: String
) : no.f_2() {
    /**
     * Posts nothing, so an automatically completed verification produces no SignInResult.
     */
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        // Automatic verification is ignored.
    }

    override fun onVerificationFailed(ex: FirebaseException) {
        viewModel.onResult(SignInResult.Error(ex))
    }

    override fun onCodeSent(
        verificationId: String,
        token: PhoneAuthProvider.ForceResendingToken
    ) {
        viewModel.onResult(SignInResult.PhoneCodeSent(phoneNumber, verificationId, token))
    }
}
