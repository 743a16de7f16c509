/*
 * Enumerates the actions the sign-in flow can send: mode switches, provider sign-ins and their
 * results, field focus and text edits, keyboard changes, submission and navigation. As a sealed
 * interface, a when over Intent can be exhaustive, so adding a case forces each such when to
 * handle it. Actions without payloads are singleton objects; those with payloads are data classes
 * compared by value.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.data.model.AuthProvider
import app.brarivel.feature.facebook.FacebookResult
import com.facebook.login.LoginResult

sealed interface Intent {

    object ActivateOnboarding : Intent

    object SwitchSignInSignUp : Intent

    object SwitchToAuthWithEmail : Intent

    object SwitchToAuthWithPhoneNumber : Intent

    object Start : Intent

    object SignUpWithEmail : Intent

    object SignInWithEmail : Intent

    object SignInWithGoogle : Intent

    /**
     * The platform Intent is fully qualified because this interface's own name shadows it; the
     * value is nullable, so a handler must cope with absent result data.
     */
    data class ProcessGoogleSignInResultData(val data: android.content.Intent?) : Intent

    object ProcessGoogleSignInFail: Intent

    object SignInWithFacebook : Intent

    data class ProcessFacebookSignInResult(val data: FacebookResult<LoginResult>) : Intent

    object EmailFromFacebookReceived : Intent

    object SignInWithApple : Intent

    data class Authorized(val provider: AuthProvider) : Intent

    object AuthorizationCancelled : Intent

    data class ProcessNameFieldFocusChange(val hasFocus: Boolean) : Intent

    data class ProcessNameFieldTextChange(val text: String) : Intent

    data class ProcessPhoneNumberFieldFocusChange(val hasFocus: Boolean) : Intent

    data class ProcessPhoneNumberFieldTextChange(val text: String) : Intent

    /**
     * The country code arrives as a plain String, unvalidated at this level.
     */
    data class ProcessPhoneNumberCountryChange(val countryCode: String) : Intent

    data class ProcessPhoneVerificationCodeFieldFocusChange(val hasFocus: Boolean) : Intent

    data class ProcessPhoneVerificationCodeFieldTextChange(val text: String) : Intent

    data class ProcessEmailFieldFocusChange(val hasFocus: Boolean) : Intent

    data class ProcessEmailFieldTextChange(val text: String) : Intent

    data class ProcessPasswordFieldFocusChange(val hasFocus: Boolean) : Intent

    data class ProcessPasswordFieldTextChange(val text: String) : Intent

    data class ProcessKeyboardVisibilityChanged(val isKeyboardVisible: Boolean) : Intent

    object Submit : Intent

    object HandleBackPressed: Intent

    object NavigateBack : Intent

    object Close : Intent

    object SendVerificationCodeAgain : Intent

    object EmailVerificationAcknowledged : Intent
}
