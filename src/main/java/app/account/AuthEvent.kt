/*
 * Lists the events the account and auth screens emit, each carrying only what its handler needs.
 */
package app.account

import app.auth.phone.AccountAction
import app.brarivel.navigation.UiText
import com.google.firebase.auth.PhoneAuthProvider

sealed class AuthEvent {
    data class ShowError(val text: UiText) : AuthEvent()
    data object Close : AuthEvent()
    data object ShowSelectCountryBottomSheet : AuthEvent()
    data class OpenPasswordRestore(val email: String) : AuthEvent()
    /**
     * Carries Firebase's verification id and resend token, so the confirmation step can check or
     * resend the code.
     */
    data class ShowPhoneCodeConfirmation(
        val phoneNumber: String,
        val verificationId: String,
        val token: PhoneAuthProvider.ForceResendingToken,
        val action: AccountAction
    ) : AuthEvent()

    data class OauthReAuthenticate(val provider: AuthProvider2) : AuthEvent()
}
