/*
 * Closed set of one-shot events the code-confirmation screen reacts to: show an error, finish
 * verification, or resend with a token.
 */
package auth

import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import glide.Text

sealed class PhoneCodeConfirmationEvent {

  data class ShowError(val error: Text) : PhoneCodeConfirmationEvent()

  data class CodeVerified(val mergeErrorMessage: String? = null) : PhoneCodeConfirmationEvent()

  data class ResendCode(val phoneNumber: String, val token: ForceResendingToken) : PhoneCodeConfirmationEvent()
}
