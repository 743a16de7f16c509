/*
 * One-shot commands the account view model posts to its screen, such as closing it, showing errors
 * or confirmations, and starting navigation or re-authentication flows.
 */
package app.brarivel.auth

import app.account.AuthProvider2
import app.auth.AuthType
import app.auth.phone.AccountAction as PhoneCodeAction
import app.brarivel.navigation.UiText
import com.google.firebase.auth.PhoneAuthProvider

sealed class AccountAction {
    /**
     * Carries the verification id and resend token from a sent phone code; when action is omitted,
     * the confirmation is treated as re-authentication.
     */
    data class ShowPhoneCodeConfirmation(
        val phoneNumber: String,
        val verificationId: String,
        val token: PhoneAuthProvider.ForceResendingToken,
        val action: PhoneCodeAction = PhoneCodeAction.AUTHENTICATE,
    ) : AccountAction()

    data class ShowError(val text: UiText) : AccountAction()

    data object Close : AccountAction()

    data object ShowSignOutConfirmation : AccountAction()

    data object ShowDeleteAccountConfirmation : AccountAction()

    data object ShowZenmeZa : AccountAction()

    data class NavigateToEditAccount(val type: AuthType) : AccountAction()

    data class OauthReAuthenticate(val provider: AuthProvider2) : AccountAction()

    data object OpenSubscriptionManagement : AccountAction()
}
