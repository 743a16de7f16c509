/*
 * Side effects the code confirmation screen handles: show an error, restart verification with a
 * resend token, or report success.
 */
package app.auth.phone

import app.brarivel.navigation.UiText
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken

sealed class CodeVerificationResult {
    data class ShowError(val error: UiText) : CodeVerificationResult()
    data class ResendCode(val phoneNumber: String, val token: ForceResendingToken) : CodeVerificationResult()
    data class CodeVerified(val mergeErrorMessage: String? = null) : CodeVerificationResult()
}
