/*
 * Lists the actions the account screen can request: closing, navigation, confirmation dialogs,
 * re-authentication steps and errors. Because each one is a subtype of a single sealed class, a
 * `when` over them can be exhaustive.
 */
package account.screen

import auth.PhoneVerificationAction
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import edit.EditAccountType
import app.account.edit.SocialProvider
import glide.Text

sealed class AccountScreenAction {

    data object Close : AccountScreenAction()

    data object OpenSubscriptionManagement : AccountScreenAction()

    data class NavigateToEditAccount(val type: EditAccountType) : AccountScreenAction()

    data object ShowSignOutConfirmation : AccountScreenAction()

    data object ShowDeleteAccountConfirmation : AccountScreenAction()

    data object ShowZenmeZa : AccountScreenAction()

    /**
     * Holds the phone number, verification id and resend token needed to enter or resend a code.
     * The action defaults to RE_AUTHENTICATE, so callers pass it only for other purposes.
     */
    data class ShowPhoneCodeConfirmation(
        val phoneNumber: String,
        val verificationId: String,
        val token: ForceResendingToken,
        val action: PhoneVerificationAction = PhoneVerificationAction.RE_AUTHENTICATE,
    ) : AccountScreenAction()

    data class OauthReAuthenticate(val provider: SocialProvider) : AccountScreenAction()

    data class ShowError(val text: Text) : AccountScreenAction()
}
