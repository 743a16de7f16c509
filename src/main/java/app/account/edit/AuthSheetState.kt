/*
 * Lists the states an auth sheet can take: closed, password restore, provider re-authentication,
 * error text, phone code confirmation or country picker.
 */
package app.account.edit

import auth.PhoneVerificationAction
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import glide.Text

sealed class AuthSheetState {
    data object Close : AuthSheetState()
    data class OpenPasswordRestore(val email: String) : AuthSheetState()
    data class OauthReAuthenticate(val provider: SocialProvider) : AuthSheetState()
    data class ShowError(val text: Text) : AuthSheetState()
    /**
     * Holds the resend token with the verification id, so the code can be sent again to the same
     * number.
     */
    data class ShowPhoneCodeConfirmation(
        val phoneNumber: String,
        val verificationId: String,
        val token: ForceResendingToken,
        val action: PhoneVerificationAction,
    ) : AuthSheetState()

    data object ShowSelectCountryBottomSheet : AuthSheetState()
}
