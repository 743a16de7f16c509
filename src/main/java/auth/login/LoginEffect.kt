/*
 * Lists the one-off effects the login screen emits for navigation, provider launches and messages;
 * each variant carries only the data its handler needs.
 */
package auth.login

import app.auth.phone.AccountAction
import app.brarivel.navigation.UiText
import com.google.firebase.auth.PhoneAuthProvider

sealed class LoginEffect {
    data object LaunchFacebookSignIn : LoginEffect()
    data object LaunchGoogleSignIn : LoginEffect()
    data class LaunchAppleSignIn(val language: String) : LoginEffect()
    data object ShowEmailVerification: LoginEffect()

    data object Close : LoginEffect()
    data object Authorized : LoginEffect()

    data object ShowRestorePasswordScreen : LoginEffect()

    data class ShowToast(val text: UiText.LabelText) : LoginEffect()

    /**
     * Carries the verification ID and resend token needed to confirm or resend the code, and the
     * action defaults to plain authentication.
     */
    data class ShowPhoneCodeConfirmation(
        val phoneNumber: String,
        val verificationId: String,
        val token: PhoneAuthProvider.ForceResendingToken,
        val action: AccountAction = AccountAction.AUTHENTICATE,
    ) : LoginEffect()

    data object ShowSelectCountryBottomSheet : LoginEffect()

    data class ShowError(val text: UiText): LoginEffect()

    data class StartPhoneAuth(val phoneNumber: String) : LoginEffect()
}
