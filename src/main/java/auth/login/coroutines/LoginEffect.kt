/*
 * Lists the one-off events the login flow emits for the screen to act on. These include closing,
 * success, messages, launching Apple, Facebook or Google sign-in, opening other screens or sheets,
 * and the phone-number steps. Objects carry no data, and data classes carry what their handler
 * needs.
 */
package auth.login.coroutines

import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import auth.PhoneVerificationAction
import glide.Text

sealed class LoginEffect {

    data object Close : LoginEffect()

    data object Authorized : LoginEffect()

    data class ShowToast(val text: Text.DateText) : LoginEffect()

    data class ShowError(val text: Text) : LoginEffect()

    data class LaunchAppleSignIn(val language: String) : LoginEffect()

    data object LaunchFacebookSignIn : LoginEffect()

    data object LaunchGoogleSignIn : LoginEffect()

    data object ShowEmailVerification : LoginEffect()

    data object ShowRestorePasswordScreen : LoginEffect()

    data object ShowSelectCountryBottomSheet : LoginEffect()

    data class StartPhoneAuth(
        val phoneNumber: String
    ) : LoginEffect()

    /**
     * action defaults to AUTHENTICATE when the caller passes none.
     */
    data class ShowPhoneCodeConfirmation(
        val phoneNumber: String,
        val verificationId: String,
        val token: ForceResendingToken,
        val action: PhoneVerificationAction = PhoneVerificationAction.AUTHENTICATE,
    ) : LoginEffect()
}
